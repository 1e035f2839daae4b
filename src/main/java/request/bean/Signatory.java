/*
 * Describes one signing party and renders it as a signatory element. The four strings userID,
 * authorizationTime, location and signLocation are always passed to Request.appendNode, even when
 * null. sealId and the nested SignInfo are added only when present, sealId before signInfo.
 */
package request.bean;

import request.Request;

import util.StringUtil;

/**
 * 签署方
 * 
 */
public class Signatory implements IRequest {

	// 用户 ID userID
	private String userId;

	// 授权时间 authorizationTime
	private String authorizationTime;

	// Location location
	private String location;

	// 印章id sealId
	private String sealId;

	// 签章 Location signLocation
	private String signLocation;

	// 签章信息 signInfo
	private SignInfo signInfo;

	@Override
	public StringBuffer getXMLStringBuffer() {
		StringBuffer stringBuffer = new StringBuffer();

		// The element is named userID although the field is userId; the order of the appends below
		// sets the element order in the output.
		stringBuffer.append(Request.appendNode("userID", this.getUserId()));

		stringBuffer.append(Request.appendNode("authorizationTime",
				this.getAuthorizationTime()));

		stringBuffer.append(Request.appendNode("location", this.getLocation()));
		
		stringBuffer.append(Request.appendNode("signLocation", this.getSignLocation()));

		// Only this field is filtered through StringUtil.isNotEmpty; the others are written
		// whatever their value.
		if (StringUtil.isNotEmpty(this.getSealId()))
			stringBuffer.append(Request.appendNode("sealId", this.getSealId()));

		// A null signInfo leaves no signInfo node; a set one contributes its fully wrapped text.
		if (signInfo != null)
			stringBuffer.append(signInfo.getXMLStringBuffer());

		stringBuffer = Request.appendNode("signatory", stringBuffer);

		return stringBuffer;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAuthorizationTime() {
		return authorizationTime;
	}

	public void setAuthorizationTime(String authorizationTime) {
		this.authorizationTime = authorizationTime;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getSealId() {
		return sealId;
	}

	public void setSealId(String sealId) {
		this.sealId = sealId;
	}

	public String getSignLocation() {
		return signLocation;
	}

	public void setSignLocation(String signLocation) {
		this.signLocation = signLocation;
	}

	public SignInfo getSignInfo() {
		return signInfo;
	}

	public void setSignInfo(SignInfo signInfo) {
		this.signInfo = signInfo;
	}
}

/*
 * Groups the optional keyword placement and any number of area placements for one signatory, and
 * renders them inside a signInfo element. Keyword output comes first, then the area entries in
 * list order.
 */
package request.bean;

import java.util.LinkedList;

import request.Request;

/**
 * 签章信息 签章 signInfo节点header
 * 
 */
public class SignInfo implements IRequest {

	// 关键字签注类型
	private KeyWordInfo keyWordInfo;

	// 位置签注类型
	private LinkedList<LocationInfo> locationInfos = new LinkedList<LocationInfo>();

	public KeyWordInfo getKeyWordInfo() {
		return keyWordInfo;
	}

	public void setKeyWordInfo(KeyWordInfo keyWordInfo) {
		this.keyWordInfo = keyWordInfo;
	}

	@Override
	public StringBuffer getXMLStringBuffer() {
		StringBuffer stringBuffer = new StringBuffer();
		if (keyWordInfo != null)
			stringBuffer.append(keyWordInfo.getXMLStringBuffer());
		// The list must be non-null because isEmpty is called on it; an empty list emits no
		// locationInfos wrapper at all.
		if (!this.getLocationInfos().isEmpty()) {
			StringBuffer locationInfoStringBuffer = new StringBuffer();
			for (LocationInfo locationInfo : this.getLocationInfos()) {
				locationInfoStringBuffer.append(locationInfo
						.getXMLStringBuffer());
			}
			locationInfoStringBuffer = Request.appendNode("locationInfos",
					locationInfoStringBuffer);
			stringBuffer.append(locationInfoStringBuffer);
		}
		// With neither part set, the result is just an empty signInfo wrapper.
		stringBuffer = Request.appendNode("signInfo", stringBuffer);

		return stringBuffer;
	}

	public LinkedList<LocationInfo> getLocationInfos() {
		return locationInfos;
	}

	public void setLocationInfos(LinkedList<LocationInfo> locationInfos) {
		this.locationInfos = locationInfos;
	}
}

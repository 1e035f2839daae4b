/*
 * Request for transaction 1005 that sends user ID, seal ID and image data, in that order, each
 * only when StringUtil.isNotEmpty accepts it.
 */
package request;

import constant.ProtocolConstant;
import util.StringUtil;

public class Tx1005Request extends Request {

	/**
	 * 交易ID
	 */
	private final String TX_ID = "1005";

	/**
	 * 用户ID
	 */
	private String userId;

	/**
	 * 印模Id
	 */
	private String sealId;
	
	/**
	 * 图像数据
	 */
	private String imageData;

	/**
	 * 产生交易ID
	 */
	@Override
	public void initTxId() {
		// Called by the Request constructor before this object's fields are initialized. TX_ID is
		// still "1005" at that point because it is a constant final field.
		this.setTxID(TX_ID);
	}

	/**
	 * 生成交易请求体字符串
	 * @return
	 */
	@Override
	public StringBuffer getTxString() {
		StringBuffer stringBuffer = new StringBuffer();

		// 用户ID
		if (StringUtil.isNotEmpty(getUserId())) {
			stringBuffer.append(Request.appendNode(ProtocolConstant.USER_ID, getUserId()));
		}

		// 印模Id
		if (StringUtil.isNotEmpty(getSealId())) {
			stringBuffer.append(Request.appendNode(ProtocolConstant.SEAL_ID, getSealId()));
		}

		// 图像数据
		if (StringUtil.isNotEmpty(getImageData())) {
			// Image data goes last, after the two identifiers, and appendNode escapes it for XML.
			stringBuffer.append(Request.appendNode(ProtocolConstant.IMAGE_DATA, getImageData()));
		}

		return stringBuffer;
	}


	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getImageData() {
		return imageData;
	}

	public void setImageData(String imageData) {
		this.imageData = imageData;
	}

	public String getSealId() {
		return sealId;
	}

	public void setSealId(String sealId) {
		this.sealId = sealId;
	}

}

/*
 * Request for transaction 1003 that sends a user ID and image data, each only when
 * StringUtil.isNotEmpty accepts it; userID always comes before imageData in the body.
 */
package request;

import constant.ProtocolConstant;
import util.StringUtil;

public class Tx1003Request extends Request {

	/**
	 * 交易ID
	 */
	private final String TX_ID = "1003";

	/**
	 * 用户ID
	 */
	private String userId;
	
	/**
	 * 图像数据
	 */
	private String imageData;
	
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

		// 图像数据
		if (StringUtil.isNotEmpty(getImageData())) {
			// The image string is escaped like any other value and copied into the buffer whole.
			stringBuffer.append(Request.appendNode(ProtocolConstant.IMAGE_DATA, getImageData()));
		}

		return stringBuffer;
	}
	
	@Override
	public void initTxId() {
		// Runs from the Request constructor and works because TX_ID is a constant final field.
		this.setTxID(TX_ID);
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

}

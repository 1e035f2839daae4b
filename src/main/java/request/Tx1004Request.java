/*
 * Request for transaction 1004 that sends a user ID followed by a seal ID, leaving out any value
 * that StringUtil.isNotEmpty rejects.
 */
package request;

import constant.ProtocolConstant;
import util.StringUtil;

public class Tx1004Request extends Request {

	/**
	 * 交易ID
	 */
	private final String TX_ID = "1004";

	/**
	 * 用户ID
	 */
	private String userId;
	
	/**
	 * 印模Id
	 */
	private String sealId;
	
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

		// With only sealId set, the body is just <sealId>…</sealId>; with neither field set, the
		// request carries <Body></Body>.
		return stringBuffer;
	}
	
	@Override
	public void initTxId() {
		this.setTxID(TX_ID);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSealId() {
		return sealId;
	}

	public void setSealId(String sealId) {
		this.sealId = sealId;
	}

}

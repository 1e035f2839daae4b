/*
 * Request for transaction 1006 with the same body as 1004: a user ID, then a seal ID, each skipped
 * when StringUtil.isNotEmpty rejects it.
 */
package request;

import constant.ProtocolConstant;
import util.StringUtil;

public class Tx1006Request extends Request {

	/**
	 * 交易ID
	 */
	private final String TX_ID = "1006";

	/**
	 * 用户ID
	 */
	private String userId;

	/**
	 * 印模Id
	 */
	private String sealId;

	/**
	 * 产生交易ID
	 */
	@Override
	public void initTxId() {
		// Only the ID set here separates this request from 1004, so it must stay "1006" and remain
		// a compile-time constant.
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


		return stringBuffer;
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

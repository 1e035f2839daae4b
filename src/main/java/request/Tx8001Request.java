/*
 * Builds the XML body for transaction 8001 from a user ID and a serial number. initTxId stores
 * "8001", and getTxString writes each value only when it is non-empty, user ID first.
 */
package request;

import util.StringUtil;

public class Tx8001Request extends Request
{
    private final String TX_ID="8001";
    private String userId;
	private String serialNumber;
	
	@Override
	public void initTxId()
	{
		this.setTxID(TX_ID);
	}
	
	@Override
	public StringBuffer getTxString()
	{
		StringBuffer stringBuffer=new StringBuffer();
		// The node name is "userID" with a capital D, matching the spelling used in Tx1020Request.
		if (StringUtil.isNotEmpty(this.getUserId())) stringBuffer.append(appendNode("userID", this.getUserId()));
		if (StringUtil.isNotEmpty(this.getSerialNumber())) stringBuffer.append(appendNode("serialNumber", this.getSerialNumber()));
		return stringBuffer;
	}
	public String getUserId()
	{
		return userId;
	}
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	public String getSerialNumber()
	{
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

}

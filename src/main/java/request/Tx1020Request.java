/*
 * Builds the XML body for transaction 1020 from a single user ID. initTxId stores "1020", and
 * getTxString writes the ID only when it is non-empty.
 */
package request;

import util.StringUtil;

public class Tx1020Request extends Request
{
    private final String TX_ID="1020";
    //•平台客户用户的唯一标示ID
    private String userId;


    @Override
    public StringBuffer getTxString()
    {
        StringBuffer stringBuffer=new StringBuffer();
        // The node name is spelled "userID" with a capital D, even though the field and its
        // accessors use userId.
        if (StringUtil.isNotEmpty(this.getUserId())) stringBuffer.append(appendNode("userID", this.getUserId()));
        return stringBuffer;
    }

    @Override
    public void initTxId()
    {
        this.setTxID(TX_ID);
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }
}

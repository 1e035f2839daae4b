/*
 * Builds the XML body for transaction 2004 from a single bizToken value. initTxId stores "2004",
 * and getTxString writes the token only when it is non-empty.
 */
package request;

import util.StringUtil;

public class Tx2004Request extends Request
{
    /**
     * Fixed transaction code passed to setTxID.
     */
    private final String TX_ID="2004";
    private String bizToken;

    @Override
    protected void initTxId()
    {
        setTxID(TX_ID);
    }

    @Override
    public StringBuffer getTxString() {
        StringBuffer requestStringBuffer = new StringBuffer();

        // When no token is set, the returned buffer is empty.
        if (StringUtil.isNotEmpty(this.getBizToken())) requestStringBuffer.append(appendNode("bizToken", this.getBizToken()));



        return requestStringBuffer;
    }

    public String getBizToken() {
        return bizToken;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }
}

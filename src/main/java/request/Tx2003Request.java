/*
 * Builds the XML body for transaction 2003, which carries only a redirect URL. initTxId stores
 * "2003", and getTxString writes the URL only when it is non-empty.
 */
package request;

import util.StringUtil;

public class Tx2003Request extends Request
{
    /**
     * Fixed transaction code passed to setTxID.
     */
    private final String TX_ID="2003";
    private String redirectUrl;

    @Override
    protected void initTxId()
    {
        setTxID(TX_ID);
    }

    @Override
    public StringBuffer getTxString() {
        StringBuffer requestStringBuffer = new StringBuffer();

        // When no URL is set, the body is empty.
        if (StringUtil.isNotEmpty(this.getRedirectUrl())) requestStringBuffer.append(appendNode("redirectUrl", this.getRedirectUrl()));//<redirectUrl>重定向URL地址</redirectUrl>

        return requestStringBuffer;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}

/*
 * Builds the XML body for transaction 1019, which carries only a contract ID. initTxId stores
 * "1019", and getTxString returns an empty buffer when contractId is unset or empty.
 */
package request;

import util.StringUtil;

public class Tx1019Request extends Request
{
    /**
     * Fixed transaction code passed to setTxID.
     */
    private final String TX_ID="1019";
    private String contractId;


    @Override
    protected void initTxId()
    {
        setTxID(TX_ID);
    }

    @Override
    public StringBuffer getTxString()
    {
        StringBuffer stringBuffer=new StringBuffer();
        // The only node this request can contain, so an unset ID yields an empty body.
        if (StringUtil.isNotEmpty(this.getContractId())) stringBuffer.append(appendNode("contractId", this.getContractId()));// <contractId>合同编号</contractId>
        return stringBuffer;
    }

    public String getContractId()
    {
        return contractId;
    }

    public void setContractId(String contractId)
    {
        this.contractId = contractId;
    }
}

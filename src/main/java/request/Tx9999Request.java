/*
 * Defines transaction 9999, whose body is always empty; only the "9999" code set by initTxId tells
 * it apart.
 */
package request;

public class Tx9999Request extends Request
{
    private final String TX_ID="9999";


    @Override
    protected void initTxId()
    {
        setTxID(TX_ID);
    }

    @Override
    public StringBuffer getTxString()
    {
        // No fields exist, so an empty buffer is returned every time.
        StringBuffer stringBuffer=new StringBuffer();


        return stringBuffer;
    }


}

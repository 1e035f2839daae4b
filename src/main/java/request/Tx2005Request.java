/*
 * Builds the XML body for transaction 2005 from a person's identity and a firm's identity.
 * getTxString writes each field only when it is non-empty: personName, IdType and
 * IdentificationNumber first, then firmIdType, firmIdNumber and firmName. initTxId stores "2005"
 * through setTxID.
 */
package request;

import util.StringUtil;

public class Tx2005Request extends Request
{
    /**
     * Fixed transaction code passed to setTxID.
     */
    private final String TX_ID="2005";
    //签署方法人授权
    private String personName; // 姓名
    private String idType;		// 证件类型
    private String identificationNumber;	//证件号码
    /**
     * The firm fields carry no node-name comment; their output names appear in getTxString.
     */
    private String firmIdType;
    private String firmName;
    private String firmIdNumber;

    @Override
    protected void initTxId()
    {
        setTxID(TX_ID);
    }

    /**
     * The output order differs from the field order: firmIdNumber is written before firmName,
     * although firmName is declared first.
     */
    @Override
    public StringBuffer getTxString() {
        StringBuffer requestStringBuffer = new StringBuffer();

        if (StringUtil.isNotEmpty(this.getPersonName())) requestStringBuffer.append(appendNode("personName", this.getPersonName()));//<personName>个人：姓 名</personName>
        // Keeps the capitalised "IdType" and "IdentificationNumber" node names, while the firm
        // nodes start in lower case.
        if (StringUtil.isNotEmpty(this.getIdType()))requestStringBuffer.append(appendNode("IdType", this.getIdType()));//<IdType>个人：证件类型</IdType>

        if (StringUtil.isNotEmpty(this.getIdentificationNumber()))requestStringBuffer.append(appendNode("IdentificationNumber", this.getIdentificationNumber()));// <IdentificationNumber>个人：证件号码</IdentificationNumber>
        if (StringUtil.isNotEmpty(this.getFirmIdType()))requestStringBuffer.append(appendNode("firmIdType", this.getFirmIdType()));// <firmIdType>企业：企业证件类型</firmIdType>
        if (StringUtil.isNotEmpty(this.getFirmIdNumber()))requestStringBuffer.append(appendNode("firmIdNumber", this.getFirmIdNumber()));// <firmIdNumber>企业：企业证件号码</firmIdNumber>
        if (StringUtil.isNotEmpty(this.getFirmName()))requestStringBuffer.append(appendNode("firmName", this.getFirmName()));// <firmName>企业：企业名称</firmName>

        return requestStringBuffer;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getFirmIdType() {
        return firmIdType;
    }

    public void setFirmIdType(String firmIdType) {
        this.firmIdType = firmIdType;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getFirmIdNumber() {
        return firmIdNumber;
    }

    public void setFirmIdNumber(String firmIdNumber) {
        this.firmIdNumber = firmIdNumber;
    }
}

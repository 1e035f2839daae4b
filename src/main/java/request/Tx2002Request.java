/*
 * Builds the XML body for transaction 2002 from a person's name, ID type, ID number, ID image and
 * selfie data. getTxString writes each field only when it is non-empty, in that fixed order.
 * initTxId stores "2002" through setTxID.
 */
package request;

import util.StringUtil;

public class Tx2002Request extends Request
{
    /**
     * Fixed transaction code passed to setTxID.
     */
    private final String TX_ID="2002";
    //身份验证
	private String personName; // 姓名
	private String idType;		// 证件类型
	private String identificationNumber;	//证件号码
    private String identificationImage;		//证件照片
    private String selfieData;		//自拍照片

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


    /**
     * Node names differ in case: "IdType" and "IdentificationNumber" start with a capital letter,
     * while personName, identificationImage and selfieData do not. Any change must keep these
     * exact spellings.
     */
    @Override
    public StringBuffer getTxString() {
        StringBuffer requestStringBuffer = new StringBuffer();

        if (StringUtil.isNotEmpty(this.getPersonName())) requestStringBuffer.append(appendNode("personName", this.getPersonName()));//<personName>个人：姓 名</personName>
        if (StringUtil.isNotEmpty(this.getIdType()))requestStringBuffer.append(appendNode("IdType", this.getIdType()));//<IdType>个人：证件类型</IdType>

        if (StringUtil.isNotEmpty(this.getIdentificationNumber()))requestStringBuffer.append(appendNode("IdentificationNumber", this.getIdentificationNumber()));// <IdentificationNumber>个人：证件号码</IdentificationNumber>
        // The image and selfie strings are written unchanged; this class does not encode or check
        // them.
        if (StringUtil.isNotEmpty(this.getIdentificationImage()))requestStringBuffer.append(appendNode("identificationImage", this.getIdentificationImage()));// 证件照片
        if (StringUtil.isNotEmpty(this.getSelfieData()))requestStringBuffer.append(appendNode("selfieData", this.getSelfieData()));// 自拍照片
        return requestStringBuffer;
    }

    public String getIdentificationImage() {
        return identificationImage;
    }

    public void setIdentificationImage(String identificationImage) {
        this.identificationImage = identificationImage;
    }

    public String getSelfieData() {
        return selfieData;
    }

    public void setSelfieData(String selfieData) {
        this.selfieData = selfieData;
    }

    @Override
    public void initTxId() {
        setTxID(TX_ID);
    }
}

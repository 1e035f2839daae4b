/*
 * Fixed XML tag strings for the request and response envelopes, plus element names for transaction
 * bodies. Constants that include angle brackets are complete start or end tags, and Request
 * appends them as they stand. The bare names are passed to Request.appendNode, which adds the
 * brackets. Request.getRequestString assembles
 * <Request><Head><TxID>…</TxID></Head><Body>…</Body></Request> from the envelope tags.
 */
package constant;

/**
 * These are XML element names and so are case-sensitive: IdType and Email begin upper case while
 * personName and location do not. Each must be kept exactly as written, since a change of case
 * produces a different element.
 */
public class ProtocolConstant {

    // 标签定义
    public static final String REQUEST_START = "<Request>";
    /**
     * Appended last by getRequestString, after BODY_END, to close the whole request.
     */
    public static final String REQUEST_END = "</Request>";

    /**
     * A full start tag including brackets, like REQUEST_START, so it is used as a literal rather
     * than passed to appendNode.
     */
    public static final String RESPONSE_START = "<Response>";
    public static final String RESPONSE_END = "</Response>";

    /**
     * Opened together with TX_START in getCommonRequestXmlHead, so the transaction ID is the
     * head's only element.
     */
    public static final String HEAD_START = "<Head>";
    /**
     * Closed right after TX_END, and the body follows it.
     */
    public static final String HEAD_END = "</Head>";

    /**
     * Wraps whatever the subclass's getTxString returns.
     */
    public static final String BODY_START = "<Body>";
    /**
     * Written before REQUEST_END, so an empty body still yields <Body></Body>.
     */
    public static final String BODY_END = "</Body>";

    /**
     * Encloses the ID that a subclass stored through setTxID, such as 1002 for Tx1002Request.
     */
    public static final String TX_START = "<TxID>";
    public static final String TX_END = "</TxID>";

    /**
     * Full tags with brackets for the response code element.
     */
    public static final String REPONSE_CODE_START = "<ResponseCode>";
    public static final String REPONSE_CODE_END = "</ResponseCode>";

    /**
     * Full tags for the response description element, paired with the code tags above.
     */
    public static final String REPONSE_DESC_START = "<ResponseDesc>";
    public static final String REPONSE_DESC_END = "</ResponseDesc>";

    // TAG名定义
    /*******************************************
     * 实名认证请求TAG名定义
     *******************************************/
    // 姓名
    public static final String PERSON_NAME = "personName";
    
    // 证件类型
    public static final String ID_TYPE = "IdType";
    
    // 证件号码
    public static final String IDENTIFICATION_NUMBER = "IdentificationNumber";
    
    // 地区码
    public static final String LOCATION = "location";
    
    // 邮箱
    public static final String EMAIL = "Email";
    
    // 电话号码
    public static final String PHONE_NUMBER = "PhoneNumber";

    // 银行卡号
    public static final String BANK_CARD_NUMBER = "bankCardNumber";
    
    // 银行卡预留手机号
    public static final String BANK_RESERVED_PHONE_NUMBER = "bankReservedPhoneNumber";
    
    // 企业名称
    public static final String FIRM_NAME = "firmName";
    
    // 企业法人电话号码
    public static final String FIRM_TELEPHONE_NUMBER = "firmTelephoneNumber";
    
    // 企业法人名称
    public static final String FIRM_REPRESENTITIVE_NAME = "firmRepresentitiveName";
    
    // 企业法人证件类型
    public static final String FIRM_REPRESENTITIVE_ID_TYPE = "firmRepresentitiveIdType";
    
    // 企业法人证件号码
    public static final String FIRM_REPRESENTITIVE_ID = "firmRepresentitiveId";

    /**
     * Bare element name firmIdType, separate from firmRepresentitiveIdType.
     */
    public static final String FIRM_ID_TYPE = "firmIdType";

    /**
     * Bare element name firmIdNumber, distinct from firmRepresentitiveId.
     */
    public static final String FIRM_ID_NUMBER = "firmIdNumber";
    
    /*******************************************
     * 印模查询
     *******************************************/
    // 用户ID(CA平台用户帐号)
    public static final String USER_ID = "userID";
    
    /*******************************************
     * 印模创建
     *******************************************/
    // 待鉴定文字或印文内容的图片
    public static final String IMAGE_DATA = "imageData";
    
    /*******************************************
     * 印模查询
     *******************************************/
    // 印模编号
    public static final String SEAL_ID = "sealId";

    /*******************************************
    * 个人印模查询
    *******************************************/
    // 用户编号(客户用户唯一标识)
    public static final String SERIAL_NUMBER = "serialNumber";
    
    
    /*******************************************
     * 签名签章
     *******************************************/
    // 合同模板编号
    public static final String TEMPLATE_ID = "templateId";

    // 验证码
    public static final String AUTH_CODE = "authCode";

    //平台是否参与合同
    public static final String PLATFORM_IS_SIGNATORY = "platformIsSignatory";
    
    // 合同名称
    public static final String CONTRACT_NAME = "contractName";
    
    // 合同数据，名值对的形式
    public static final String CONTRACT_DATA = "contractData";
    
    // 合同数据项，详见CONTRACT_DATA多项值
    public static final String CONTRACT_DATA_ITEM = "contractDataItem";
    
    //合同数据项中的key值标签，详见CONTRACT_DATA多项值
    public static final String CONTRACT_DATA_KEY = "contractDataKey";

    //合同数据项中的value值标签，详见CONTRACT_DATA多项值
    public static final String CONTRACT_DATA_VALUE = "contractDataValue";
    
    // 附件名称
    public static final String ATTACHMENT_NAME = "attachmentName";
    
    // 附件经摘要算法生成的摘要数据
    public static final String ATTACHMENT_CONTENT_HASH = "attachmentContentHash";
    
    // 签署人数据
    public static final String SIGNATORIES = "signatories";

    // 签署人单节点，详见SIGNATORIES多项值
    public static final String SIGNATORY = "signatory";

    //验证码时间
    public static final String AUTHORIZATION_TIME = "authorizationTime";
    
    // 签署位置
    public static final String SIGN_LOCATION = "signLocation";
    
    // 签名类型
    public static final String CONTRACT_TYPE = "contractType";
    
    // 签署位置信息
    public static final String LOCATION_INFOS = "locationInfos";
    
    // 签署信息
    public static final String SIGN_INFO = "signInfo";
    
    // 关键字位置信息
    public static final String KEY_WORD_INFO = "keyWordInfo";
    
    // 关键字字段
    public static final String KEY_WORD = "keyWord";
    
    // 签章中心位置相对于关键字的偏移量
    public static final String OFFSET_X = "offsetX";
    /**
     * Vertical counterpart of OFFSET_X under the same offset comment.
     */
    public static final String OFFSET_Y = "offsetY";
    
    // 印章宽度
    public static final String SEAL_WITH = "sealWith";
    
    // 印章高度
    public static final String SEAL_HEIGHT = "sealHeight";
    
    // 页码
    public static final String PAGE = "page";
    
    // 印章左下角X坐标，Y坐标
    public static final String SEAL_LBX = "sealLBX";
    /**
     * Y coordinate of the lower-left corner, paired with SEAL_LBX.
     */
    public static final String SEAL_LBY = "sealLBY";
    // 印章右上角X坐标，Y坐标
    public static final String SEAL_RUX = "sealRUX";
    /**
     * Y coordinate of the upper-right corner, paired with SEAL_RUX; together with the lower-left
     * pair it gives two opposite corners of the seal's box.
     */
    public static final String SEAL_RUY = "sealRUY";
  
    // 坐标签署位置信息
    public static final String LOCATION_INFO = "locationInfo";

    // 平台签署信息
    public static final String PLATFORM_SIGN_INFO = "platformSignInfo";
    
    
    /*******************************************
     * 人脸图像和身份证图像核查
     *******************************************/

    // 合同文件
    public static final String CONTRACT_FILE = "contractFile";

    // 合同编号
    public static final String CONTRACT_ID = "contractId";

    // 身份证影像
    public static final String IDENTIFICATION_IMAGE = "identificationImage";

    // 个人照片
    public static final String SELFIE_DATA = "selfieData";

    // 跳转地址
    public static final String REDIRECT_URL = "redirectUrl";

    // 业务令牌
    public static final String BIZ_TOKEN = "bizToken";

}

package constant;

import util.ErrorPair;
import util.ExceptionUtil;
import util.StringUtil;

/**
 * The description is looked up by error code in a per-language properties file. The language also
 * picks English or Chinese labels in getMessage and toString.
 */
public class APIToolKitException extends Exception {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7844006261455376450L;

    /**
     * 错误信息属性文件名前缀
     */
    private static final String CATK_ERROR_PROPERTIES_NAME = "/apitkError_";

    /**
     * 中文错误文件路径
     */
    private static final String CATK_ERROR_ZH_CN_PROPERTIES_PATH = "/apitkError_zh_CN.properties";

    /**
     * 认证服务器返回错误
     */
    public static final String ERROR_CODE_810001 = "810001";

    /**
     * 调用渠道服务器失败
     */
    public static final String ERROR_CODE_810002 = "810002";

    /**
     * 认证服务器连接失败
     */
    public static final String ERROR_CODE_810003 = "810003";

    /**
     * 证书加密失败
     */
    public static final String ERROR_CODE_810004 = "810004";

    /**
     * 数据加密失败
     */
    public static final String ERROR_CODE_810005 = "810005";

    /**
     * 数据解密失败
     */
    public static final String ERROR_CODE_810006 = "810006";

    /**
     * raw字符编码转换失败
     */
    public static final String ERROR_CODE_810007 = "810007";

    /**
     * 文件无法读取
     */
    public static final String ERROR_CODE_810008 = "810008";

    /**
     * 证书文件在当前环境无效
     */
    public static final String ERROR_CODE_810009 = "810009";
    /**
     * 加载证书文件失败
     */
    public static final String ERROR_CODE_810010 = "810010";

    /**
     * 证书文件密码错误
     */
    public static final String ERROR_CODE_810011 = "810011";

    /**
     * 证书私钥密码错误
     */
    public static final String ERROR_CODE_810012 = "810012";

    /**
     * 文件读写异常
     */
    public static final String ERROR_CODE_810016 = "810016";

    /**
     * 连接API服务器失败
     */
    public static final ErrorPair CONN_CASERVER_FAIL = new ErrorPair("904104","连接API失败");
 
    /**
     * 错误代码:
     */
    private String errCode = null;

    /**
     * 错误描述：
     */
    private String errDesc = null;

    /**
     * 错误发生时的详细信息
     */
    private String errDetail = null;

    /**
     * 异常历史:
     */
    private Throwable history = null;
    
    // 语言环境
    private String language = null;

    /**
     * Stays null for the constructors that take a description directly, or when loading the
     * properties file throws.
     */
    private ExceptionUtil exceptionUtil;


    /**
     * <p>
     * 构造函数1.
     * </p>
     * 
     * @param errCode
     *            错误代码
     */
    public APIToolKitException(String errCode) {
        // 默认返回中文错误信息
        this(errCode, APIToolkitConstant.Language.zh_CN);
    }

    /**
     * 指定语言区域
     * @param errCode
     * @param language
    */
    public APIToolKitException(String errCode, String language) {
        // Must run before the lookup below. If loading failed, exceptionUtil is still null and the
        // description stays null.
        initExceptionUtil(language);
        
        this.errCode = errCode;
        this.errDesc = exceptionUtil == null ? null : exceptionUtil.getMessageByCode(this.errCode);
        this.language = language;
    }
    
    /**
     * <p>
     * 构造函数2.
     * </p>
     * 
     * @param errCode
     *            错误代码
     * @param history
     *            异常历史
     */
    public APIToolKitException(String errCode, Throwable history) {
        // A null language loads the Chinese file and gives Chinese labels in getMessage and
        // toString.
        this(errCode, history, null);
    }

    /**
     * <p>
     * 构造函数2.
     * </p>
     * 
     * @param errCode
     *            错误代码
     * @param history
     *            异常历史
     */
    public APIToolKitException(String errCode, Throwable history, String language) {
        initExceptionUtil(language);
        
        this.errCode = errCode;
        this.errDesc = exceptionUtil == null ? null : exceptionUtil.getMessageByCode(this.errCode);
        this.history = history;
        this.language = language;
    }

    /**
     * <p>
     * 构造函数3.
     * </p>
     * 
     * @param errCode
     *            错误代码
     * @param errDesc
     *            错误描述
     * @param history
     *            异常历史
     */
    public APIToolKitException(String errCode, String errDesc, Throwable history) {
        // No lookup is done here and language stays null, so output uses the Chinese labels.
        this.errCode = errCode;
        this.errDesc = errDesc;
        this.history = history;
    }

    /**
     * <p>
     * 构造函数5.
     * </p>
     * 
     * @param errCode
     *            错误代码
     * @param errDesc
     *            错误描述
     * @param errDetail
     *            异常历史
     */
    public APIToolKitException(String errCode, String errDesc, String errDetail) {
        // Here errDetail is stored but no history is set, so getErrDetail returns this text
        // unchanged.
        this.errCode = errCode;
        this.errDesc = errDesc;
        this.errDetail = errDetail;
    }

    /**
     * 初始化exceptionUtil
     * @param language
    */
    private void initExceptionUtil(String language) {
        try {
            // 默认为中文
            if (StringUtil.isEmpty(language) || APIToolkitConstant.Language.zh_CN.equalsIgnoreCase(language)) {
                // An empty language or any casing of zh_CN uses the Chinese file.
                exceptionUtil = new ExceptionUtil(CATK_ERROR_ZH_CN_PROPERTIES_PATH);
            }
            // 其他语言
            else {
                // The file name is built from the language as given. For example, "en_US" gives
                // "/apitkError_en_US.properties".
                exceptionUtil = new ExceptionUtil(CATK_ERROR_PROPERTIES_NAME + language + ".properties");
            }
        } catch (Exception e) {
            // A load failure is only printed. Construction goes on with exceptionUtil left null.
            e.printStackTrace();
        }
    }

    /**
     * <p>
     * 对异常错误描述信息的追加
     * </p>
     */
    public void appendMsg(String msg) {
        // If errDesc is null, the result starts with "null ".
        errDesc += " " + msg;
    }
    

    /**
     * <p>
     * 获取属性errCode的值
     * </p>
     * 
     * @return 返回errCode
     */
    public String getErrCode() {
        return errCode;
    }

    /**
     * <p>
     * 获取属性errDesc的值
     * </p>
     * 
     * @return 返回errDesc
     */
    public String getErrDesc() {
        return errDesc;
    }

    /**
     * <p>
     * 设置属性errDesc的值
     * </p>
     */
    public void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }


    /**
     * <p>
     * 获取属性history的值
     * </p>
     * 
     * @return 返回history
     */
    public Throwable getHistory() {
        return history;
    }

    /**
     * <p>
     * 获取属性errDetail的值
     * </p>
     * 
     * @return 返回errDetail
     */
    public String getErrDetail() {
        // 有异常历史时采用异常堆栈信息
        if (this.history != null) {
            // With a history, this overwrites errDetail on every call, so a value from
            // setErrDetail is lost. Without one, an empty detail is filled from errDesc and stays
            // that way.
            errDetail = ExceptionUtil.getStatckTreeInfo(history);
        } else {
            // 详细信息为空时采用错误描述
            if (StringUtil.isEmpty(errDetail)) {
                errDetail = errDesc;
            }
        }
        return errDetail;
    }

    /**
     * <p>
     * 设置属性errDetail的值
     * </p>
     */
    public void setErrDetail(String errDetail) {
        this.errDetail = errDetail;
    }

    /**
     * <p>
     * 重载getMessage方法
     * </p>
     * 
     * @return String 返回异常信息中String字段
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {
        StringBuffer msg = new StringBuffer();
        // The match is case-insensitive. Any other value, including null, gives the Chinese
        // labels.
        if (APIToolkitConstant.Language.en_US.equalsIgnoreCase(language)) {
            msg.append("Error code: ").append(errCode)
                    .append(", error message: ").append(errDesc);
        } else {
            msg.append("错误码：").append(errCode)
                    .append("，错误信息：").append(errDesc);
        }
        return msg.toString();
    }

    /**
     * <p>
     * 重载toString方法
     * </p>
     * 
     * @return String 对象所对应的字符串
     * @see java.lang.Throwable#toString()
     */
    @Override
    public String toString() {
        StringBuffer exString = new StringBuffer();
        // getErrDetail may change errDetail as a side effect, so toString is not read-only.
        if (APIToolkitConstant.Language.en_US.equalsIgnoreCase(language)) {
            exString.append("Error code: ").append(errCode)
                    .append(", error message: ").append(errDesc)
                    .append("\nError detail:").append(getErrDetail());
        } else {
            exString.append("错误码：").append(errCode)
                    .append("，错误信息：").append(errDesc)
                    .append("\n异常历史：").append(getErrDetail());
        }
        return exString.toString();
    }
}

/*
 * Fixed settings: the default charset name, a relative API configuration folder, and the file
 * names for the Logback and API property files.
 */
package constant;

public class APIConstants {

    /**
     * 默认编码
     */
    public static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * API配置文件夹
     */
    public static final String API_CONFIG_PATH = "./APIConfig";

    /**
     * Logback日志配置文件名
     */
    public static final String LOGBACK_CONFIG_FILENAME = "logback-api.xml";

    /**
     * API配置文件名
     */
    public static final String API_CONFIG_FILENAME = "api.properties";
}

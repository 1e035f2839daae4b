package logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerManager {

    /**
     * systemLogger
     */
    public static Logger systemLogger = null;

    /**
     * exceptionLogger
     */
    public static Logger exceptionLogger = null;

    /**
     * debugLogger
     */
    public static Logger debugLogger = null;

    /**
     * 
     * <p>
     * 载入日志配置文件
     * </p>
     * 
     * @param loggerpath
     *            配置文件
     */
    public static void loadLogger(String loggerpath) {
        // The three fields are null until this has run once. Logger names must match the loggers
        // declared in the loaded file.
        LogbackConfigLoader loader = new LogbackConfigLoader();
        loader.load(loggerpath);

        systemLogger = LoggerFactory.getLogger("systemLogger");

        // 异常日志
        exceptionLogger = LoggerFactory.getLogger("exceptionLogger");

        // 调试日志
        debugLogger = LoggerFactory.getLogger("debugLogger");
    }
}

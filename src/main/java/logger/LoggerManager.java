package logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerManager {

    /**
     * systemLogger
     */
    public static Logger systemLogger = LoggerFactory.getLogger("systemLogger");

    /**
     * exceptionLogger
     */
    public static Logger exceptionLogger = LoggerFactory.getLogger("exceptionLogger");

    /**
     * debugLogger
     */
    public static Logger debugLogger = LoggerFactory.getLogger("debugLogger");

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
        // Logger names must match the loggers declared in the loaded file.
        LogbackConfigLoader loader = new LogbackConfigLoader();
        loader.load(loggerpath);

        systemLogger = LoggerFactory.getLogger("systemLogger");

        // 异常日志
        exceptionLogger = LoggerFactory.getLogger("exceptionLogger");

        // 调试日志
        debugLogger = LoggerFactory.getLogger("debugLogger");
    }
}

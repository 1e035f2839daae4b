/*
 * Reconfigures Logback at runtime from an external XML file. It first validates the path, then
 * resets the current logging context and applies the file with a JoranConfigurator.
 */
package logger;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;
import ch.qos.logback.core.util.StatusPrinter;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogbackConfigLoader {

    
    private static Logger logger = LoggerFactory.getLogger(LogbackConfigLoader.class);

    /**
     * 
     * <p>
     * 从外部文件载入Logback配置
     * </p>
     * 
     * @param externalConfigFileLocation
     */
    public void load(String externalConfigFileLocation) {
        // The cast holds only when Logback is the SLF4J binding in use; otherwise it throws
        // ClassCastException.
        LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
        File externalConfigFile = new File(externalConfigFileLocation);
        // Each failed check logs and returns before the reset, so the existing configuration stays
        // active.
        if (!externalConfigFile.exists()) {
            // 输出错误信息
            logger.error("Logback配置文件无法定位，路径：{}", externalConfigFileLocation);
            return;
        }

        if (!externalConfigFile.isFile()) {
            // 输出错误信息
            logger.error("Logback配置文件格式错误，路径：{}", externalConfigFileLocation);
            return;
        }
        
        if (!externalConfigFile.canRead()) {
            // 输出错误信息
            logger.error("Logback配置文件无法读取，路径：{}", externalConfigFileLocation);
            return;
        }
        
        JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(lc);
        
        // 开始配置
        lc.reset();

        // 站点日志配置
        try {
            // The context has already been reset, so if parsing fails here the earlier
            // configuration is gone.
            configurator.doConfigure(externalConfigFileLocation);
        } catch (JoranException e) {
            // 输出错误信息
            logger.error("Logback从文件中进行配置发生异常，路径：{}，异常：{}", externalConfigFileLocation, e);
        }
        // Prints the context's status messages only when they include warnings or errors.
        StatusPrinter.printInCaseOfErrorsOrWarnings(lc);
    }
}

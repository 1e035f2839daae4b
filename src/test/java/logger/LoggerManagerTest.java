/*
 * Checks that LoggerManager.loadLogger applies an external Logback file, here one that sets
 * systemLogger to WARN, and that pointing it at a file that does not exist leaves that level in
 * place. restore reloads the project's APIConfig/logback-api.xml after each test so the level set
 * here does not leak into other tests.
 */
package logger;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

/**
 * 外部Logback配置
 */
public class LoggerManagerTest {

    @AfterEach
    public void restore() {
        LoggerManager.loadLogger("APIConfig/logback-api.xml");
    }

    @Test
    public void missingFileKeepsThePreviousSetup(@TempDir Path folder) throws Exception {
        Path file = folder.resolve("logback.xml");
        Files.write(file, "<configuration><logger name=\"systemLogger\" level=\"WARN\"/></configuration>".getBytes("UTF-8"));
        LoggerManager.loadLogger(file.toString());
        assertEquals(Level.WARN, ((Logger) LoggerManager.systemLogger).getLevel());

        LoggerManager.loadLogger(folder.resolve("missing.xml").toString());
        assertEquals(Level.WARN, ((Logger) LoggerManager.systemLogger).getLevel());
    }

}

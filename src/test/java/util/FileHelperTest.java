/*
 * Checks that FileHelper.readFile gives the standard Base64 of a file's bytes: h, i, 0xff encode
 * to aGn/, where the / shows the standard alphabet rather than the URL-safe one.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 文件读取为Base64
 */
public class FileHelperTest {

    @Test
    public void readFileGivesBase64(@TempDir Path folder) throws Exception {
        Path file = folder.resolve("seal.png");
        Files.write(file, new byte[] { 'h', 'i', (byte) 0xff });
        assertEquals("aGn/", FileHelper.readFile(file.toString()));
    }

}

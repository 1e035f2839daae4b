/*
 * Pins how APIToolKitException turns a code into text: descriptions come from per-language error
 * files, Chinese by default and English for en_US; getMessage joins code and description; and
 * getErrDetail lists the stack frames of a cause.
 */
package constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * 错误码与描述
 */
public class APIToolKitExceptionTest {

    @Test
    public void descriptionInChineseAndEnglish() {
        assertEquals("错误码：810008，错误信息：无法连接服务器或报文收发失败",
                        new APIToolKitException("810008").getMessage());
        assertEquals("Error code: 810007, error message: The server gave no answer within read.timeout",
                        new APIToolKitException("810007", "en_US").getMessage());
        // any casing of zh_CN reads the Chinese file
        assertEquals("API未初始化，请先调用SignAPI.initAPI", new APIToolKitException("810016", "ZH_cn").getErrDesc());
    }

    @Test
    public void unknownCode() {
        // The fallback text names the unknown code and is English even though no language was
        // given.
        assertEquals("Can not find code 123 in error properties file!", new APIToolKitException("123").getErrDesc());
        // a language without an error file still builds the exception
        assertEquals("810008", new APIToolKitException("810008", "fr_FR").getErrCode());
    }

    @Test
    public void detailListsTheCauseFrames() {
        IllegalStateException cause = new IllegalStateException("boom");
        // The cause is created here, so its top stack frame is this test method, which the detail
        // line must name.
        APIToolKitException exception = new APIToolKitException("810002", cause, "en_US");
        String detail = exception.getErrDetail();
        assertTrue(detail.contains("Execption in Class:" + getClass().getName() + ",in Method detailListsTheCauseFrames"));
        // toString gives the message, then a newline and "Error detail:" before the frames.
        assertTrue(exception.toString().startsWith("Error code: 810002, error message: "
                        + "Failed to load the settings file api.properties\nError detail:"));
        // without a cause the detail is the description
        assertEquals("Data encryption failed", new APIToolKitException("810005", "en_US").getErrDetail());
    }

}

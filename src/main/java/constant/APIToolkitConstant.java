/*
 * Language codes that APIToolKitException compares, ignoring case, to choose its message language.
 */
package constant;

public class APIToolkitConstant {

    public static class Language {
        // 语言区域
        public static final String zh_CN = "zh_CN";
        public static final String en_US = "en_US";
    }
}

package util;

/**
 * Base64编码
 * 
 */
public class Base64 {

	/**
	 * 字节数组转为标准Base64文本
	 * 
	 * @param bytes
	 * @return
	 */
	public static String byteArrayToBase64(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}

}

/*
 * Maps error codes to messages from a properties resource and formats stack traces as text. Every
 * constructor call loads into one static Properties table, so instances share all codes and a
 * later file overrides earlier keys.
 */
package util;

import constant.APIConstants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * 异常处理
 * 
 * 
 */
public class ExceptionUtil {

	private static Properties exceptionProperties = new Properties();

	/**
	 * 加载异常配置文件
	 * 
	 * @param errorPropertiesFile
	 * @throws Exception
	 */
	public ExceptionUtil(String errorPropertiesFile) throws Exception {
		InputStream inputStream = null;
		try {
			// A path without a leading slash resolves against this class's package. A missing
			// resource gives null, and the failure that follows is rethrown with the path.
			inputStream = this.getClass().getResourceAsStream(
					errorPropertiesFile);
			BufferedReader bf = new BufferedReader(new InputStreamReader(
					inputStream));
			exceptionProperties.load(bf);
		} catch (Exception e) {
			throw new Exception("Can not load the error properties file in path "
					+ errorPropertiesFile, e);
		} finally {
			if (inputStream != null)
				inputStream.close();
		}
	}

	/**
	 * 根据code获取异常信息
	 * 
	 * @param code
	 * @return
	 */
	public String getMessageByCode(String code) {
		// Unknown codes return this fallback text instead of null; a null code makes the Hashtable
		// lookup throw.
		String returnMessage = "Can not find code " + code
				+ " in error properties file!";
		if (exceptionProperties.containsKey(code)) {
			try {
				returnMessage = new String(exceptionProperties
						.getProperty(code).getBytes(APIConstants.DEFAULT_CHARSET), APIConstants.DEFAULT_CHARSET);
			} catch (UnsupportedEncodingException e) {
				returnMessage = "UnsupportedEncodingException";
			}
		}
		return returnMessage;
	}

	/**
	 * 输出堆栈树结构
	 * 
	 * @param thr
	 */
	public static String getStatckTreeInfo(Throwable thr) {
		StringBuffer resultBuffer = new StringBuffer();
		resultBuffer.append(thr.toString()).append('\n');
		StackTraceElement[] itemStackTraceElements = null;
		// Only one level is read: when thr has a cause, the cause's frames replace thr's own. For
		// example, a wrapper around an IOException lists only the IOException's frames under the
		// wrapper's toString line.
		if (thr.getCause() != null) {
			itemStackTraceElements = thr.getCause().getStackTrace();
		} else {
			itemStackTraceElements = thr.getStackTrace();
		}
		for (int i = 0; i < itemStackTraceElements.length; i++) {
			StackTraceElement stackTraceElement = itemStackTraceElements[i];
			resultBuffer.append("Execption in Class:").append(
					stackTraceElement.getClassName());
			resultBuffer.append(",in Method ").append(
					stackTraceElement.getMethodName());
			resultBuffer.append(",at Line ").append(
					stackTraceElement.getLineNumber()).append('\n');
		}
		return resultBuffer.toString();
	}

}

/*
 * Pairs an error code with its description; both are fixed at construction.
 */
package util;

/**
 * 错误码与错误描述
 * 
 */
public class ErrorPair {

	// 错误码
	private final String code;

	// 错误描述
	private final String desc;

	public ErrorPair(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

}

/*
 * Pulls the status code out of an Alipay answer by taking the text between "resultStatus={" and
 * the next closing brace; for "resultStatus={9000};memo={}" start is 0, end is 18 and the code is
 * "9000".
 */
package cn.com.talletia.pay.sdk.alipay;

/**
 * 支付宝支付结果，形如 resultStatus={9000};memo={...};result={...}
 */
public class Result {
	private static final String STATUS_KEY = "resultStatus={";

	/** 结果状态码 */
	private String resultStatusCode;

	public Result(String result) {
		int start = result.indexOf(STATUS_KEY);
		// Without the key, end stays -1 and the code stays null; a key with no closing brace after
		// it gives null too.
		int end = start < 0 ? -1 : result.indexOf('}', start);
		if (end >= 0) {
			resultStatusCode = result.substring(start + STATUS_KEY.length(), end);
		}
	}

	/**
	 * @return 结果状态码（9000 成功，4000 失败，6001 取消），没有时为 null
	 */
	public String getResultStatusCode() {
		return resultStatusCode;
	}
}

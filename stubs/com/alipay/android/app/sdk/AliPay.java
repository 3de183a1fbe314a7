/*
 * 替身（stand-in）：支付宝 SDK 是支付服务，这里无法获得。
 * 它不付款，只按支付宝的格式回答：resultStatus={6001}（用户取消，未支付）。
 * 只有测试会改 resultStatus（例如 "9000"，已支付）。
 */
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

public class AliPay {
	/** 回答的状态码，默认 6001（未支付） */
	public static String resultStatus = "6001";

	public AliPay(Activity activity, Handler handler) {
	}

	/**
	 * Answers at once with resultStatus and pays nothing, whereas Alipay's own pay runs the
	 * payment with the user before answering.
	 */
	public String pay(String orderInfo) {
		return "resultStatus={" + resultStatus + "};memo={};result={" + orderInfo + "}";
	}
}

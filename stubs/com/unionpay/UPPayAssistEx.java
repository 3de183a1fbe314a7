/*
 * 替身（stand-in）：银联支付插件是支付服务，这里无法获得。
 * 它只以 tn 和 mode 为参数启动支付活动并等待其结果。
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

	/**
	 * spId and sysProvider are ignored here; UnionPay's own helper sends them on with the payment
	 * request.
	 */
	public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider, String tn, String mode) {
		Intent intent = new Intent(activity, payActivity);
		intent.putExtra("tn", tn);
		intent.putExtra("mode", mode);
		activity.startActivityForResult(intent, 10);
	}
}

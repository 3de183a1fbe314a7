/*
 * Runs the UnionPay plugin through its jar entry point. doStartPayPlugin maps the production flag
 * to a mode string and starts the plugin's PayActivity, passing the certificate string as the
 * order number. onActivityResult then turns the plugin's pay_result extra into the matching
 * BasePayActivity callback.
 */
package cn.com.talletia.pay.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.com.talletia.pay.sdk.callback.PayCallBack;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

/**
 * 银联支付类
 *
 * 使用jar包的连接方式
 * 本例代码里使用的jar包连接方式，此种方式包含以下步骤：
 *
 * 1.引用UPPayAssistEx.jar；
 * 2.调用函数：startPayByJAR；
 * 其中 包名为com.unionpay，类名uppay.PayActivity。
 *
 */
public class UpmpPayActivity extends BasePayActivity implements PayCallBack {
	private static final String TAG = UpmpPayActivity.class.getSimpleName();
	
	/** 测试模式 */
	private final String mModeTest = "01";
	
	/** 生产模式 */
	private final String mModeProduction = "00";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}


	@Override
	protected void doStartPayPlugin(String payInfo, boolean isProduction) {
		// true gives 00, false gives 01.
		String strMode = isProduction ? mModeProduction : mModeTest;
		Log.i(TAG, "doStartUnionPayPlugin tn:" + payInfo+ " mode: " + strMode + " isProduction: " + isProduction);
		doStartUnionPayPlugin(this, payInfo, strMode);
	}
	
	/**
	 * 启动银联 支付插件
	 * 
	 * @param activity 父activity
	 * @param tn 银联定单号
	 * @param strMode 模式 00-生产模式 01-测试模式
	 */
	private void doStartUnionPayPlugin(Activity activity, String tn, String strMode) {
		UPPayAssistEx.startPayByJAR(activity, PayActivity.class,
				null, null, tn, strMode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result without data leaves this activity open; a pay_result other than success, fail
		// or cancel (case ignored) triggers no callback either.
		if (data == null) {
			return;
		}
		String payResult = data.getExtras().getString("pay_result");
		if ( payResult.equalsIgnoreCase("success") ) {
			onPaySuccess(payCertificate);
		} else if (payResult.equalsIgnoreCase("fail")) {
			onPayFail(payCertificate);
		} else if (payResult.equalsIgnoreCase("cancel")) {
			onPayCancel(payCertificate);
		}
	}

}

/*
 * Runs the Alipay SDK for the certificate handed over by BasePayActivity. doStartPayPlugin starts
 * a worker thread that calls AliPay.pay with the certificate string, and the returned result comes
 * back to mHandler as message 0. There its status code picks the success, fail or cancel callback,
 * which finishes the activity.
 */
package cn.com.talletia.pay.sdk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.com.talletia.pay.sdk.alipay.Result;

import com.alipay.android.app.sdk.AliPay;

/**
 * 支付宝支付类
 *
 */
public class AlipayPayActivity extends BasePayActivity {
	private static final String TAG = AlipayPayActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void doStartPayPlugin(String payInfo, boolean isProduction) {
		Log.i(TAG, "doStartAlipayPayPlugin payInfo:" + payInfo + " isProduction: " + isProduction);
		doStartAlipayPayPlugin(payInfo,isProduction);
	}
	
	private void doStartAlipayPayPlugin(final String payInfo,boolean isProduction) {
		// pay returns the result string directly, so it runs on its own thread rather than the UI
		// thread.
		new Thread(){
			@Override
			public void run() {
				// 构造AliPay对象
				Looper.prepare();
				AliPay alipay = new AliPay(AlipayPayActivity.this, mHandler);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo);
				Log.i(TAG, "alipay result = " + result);

				// Sending through mHandler hands the result to the handler's thread, where the
				// callbacks finish the activity.
				Message msg = new Message();
				msg.what = 0;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		}.start();

	}

	/**
	 * the handler for PAY.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0: {
				String strResult = (String) msg.obj;
				
				// A null result counts as failure; otherwise Result extracts the status code: 9000
				// is success, 6001 is cancel, and 4000 or any other code is failure.
				if( strResult == null ){
					onPayFail(payCertificate);
				}else{
					Result result = new Result( strResult );
					String strResultStatusCode = result.getResultStatusCode();
					
					if( "9000".equals(strResultStatusCode) ){//支付成功
						onPaySuccess(payCertificate);
					}else if( "4000".equals(strResultStatusCode) ){//支付失败
						onPayFail(payCertificate);
					}else if( "6001".equals(strResultStatusCode) ){//支付取消
						onPayCancel(payCertificate);
					}else{//支付失败
						onPayFail(payCertificate);
					}
				}
				
				break;
			}
			}
		}
	};
}

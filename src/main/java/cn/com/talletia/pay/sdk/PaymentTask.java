/*
 * Routes a payment to an Activity chosen by channel. The constructor keeps a PayCertificate and a
 * production flag, and every startPay overload funnels into the four-argument form, which picks
 * the Alipay or UnionPay activity class from the certificate's channel. The certificate and the
 * flag travel as Intent extras under the keys that BasePayActivity reads back. The launch uses
 * startActivityForResult, so the outcome returns to the calling Activity.
 */
package cn.com.talletia.pay.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.com.talletia.pay.sdk.activity.AlipayPayActivity;
import cn.com.talletia.pay.sdk.activity.UpmpPayActivity;
import cn.com.talletia.pay.sdk.model.Channel;
import cn.com.talletia.pay.sdk.model.PayCertificate;

public class PaymentTask {
	public static final String TAG = "PaymentTask";
	private boolean isProduction = false; //是否为生产模式
	/**支付证书*/
	private PayCertificate payCertificate;
	
	/**
	 * @param payCertificate
	 * @param isProduction 是否为生产模式
	 */
	public PaymentTask(PayCertificate payCertificate, boolean isProduction) {
		this.payCertificate = payCertificate;
		this.isProduction = isProduction;
	}
	
	/**
	 * 启动支付
	 * 
	 * @param activity 启动支付组件的父Activity
	 */
	public void startPay(Activity activity) {
		// Uses the stock activity classes and, through the three-argument overload, request code
		// 1001.
		startPay( activity,UpmpPayActivity.class, AlipayPayActivity.class);
	}
	
	/**
	 * 启动支付
	 * 
	 * @param activity 启动支付组件的父Activity
	 * @param requestCode 
	 */
	public void startPay(Activity activity, int requestCode){
		startPay(activity, UpmpPayActivity.class, AlipayPayActivity.class,requestCode);
	}
	
	/**
	 * 启动支付
	 * 
	 * @param activity 启动支付组件的父Activity
	 * @param upmpActClz 银联支付的活动类
	 * @param alipayActClz 支付宝支付的活动类
	 */
	public void startPay( final Activity activity, final Class<? extends UpmpPayActivity> upmpActClz, final Class<? extends AlipayPayActivity> alipayActClz) {
		
		// 1001 is the default request code; the calling Activity gets it back as the requestCode
		// of the result.
		startPay(activity, upmpActClz, alipayActClz, 1001);
		
	}
	
	/**
	 * 启动支付
	 * 
	 * @param activity 启动支付组件的父Activity
	 * @param upmpActClz 银联支付的活动类
	 * @param alipayActClz 支付宝支付的活动类
	 * @param requestCode 
	 */
	public void startPay( final Activity activity, final Class<? extends UpmpPayActivity> upmpActClz, final Class<? extends AlipayPayActivity> alipayActClz, int requestCode) {
		// Without a certificate nothing is launched, so no result ever reaches the caller.
		if (payCertificate == null) {
			Log.w(TAG, "payCertificate is null");
			return;
		}
		Log.i(TAG, "payCertificate Channel: " + payCertificate.getChannel());
		Log.i(TAG, "payCertificate OrderNumber: " + payCertificate.getOrderNumber());
		Log.i(TAG, "payCertificate Certificate: " + payCertificate.getCertificate());
		Intent it = null;
		// Putting the constant first keeps a null channel from throwing; a null or unmatched
		// channel, such as Channel.WECHAT, leaves it null.
		if (Channel.UPMP.equals(payCertificate.getChannel())) {
			it = new Intent(activity, upmpActClz);
		} else if (Channel.ALIPAY.equals(payCertificate.getChannel())) {
			it = new Intent(activity, alipayActClz);
		}
		if (it == null) {
			Log.w(TAG, "payCertificate Channel not supported");
			return;
		}
		// These extra keys must match the ones BasePayActivity reads in onCreate.
		it.putExtra("itpmp_pay_paycertificate", payCertificate);
		it.putExtra("itpmp_pay_mode" , isProduction);
		activity.startActivityForResult(it, requestCode);
	}

	public PayCertificate getPayCertificate() {
		return payCertificate;
	}
	
	public boolean isProduction() {
		return isProduction;
	}
}

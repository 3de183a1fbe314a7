/*
 * Supplies the shared lifecycle of the payment activities. onCreate shows a transparent view,
 * reads the certificate and mode extras from the launching Intent, and hands the certificate
 * string to the subclass's doStartPayPlugin. Each PayCallBack method ends the activity through
 * finishWithResult with a status string.
 */
package cn.com.talletia.pay.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.talletia.pay.sdk.callback.PayCallBack;
import cn.com.talletia.pay.sdk.model.PayCertificate;

public abstract class BasePayActivity extends Activity implements PayCallBack {
	private static final String TAG = BasePayActivity.class.getSimpleName();
	
	protected PayCertificate payCertificate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		View payV = new View(this);
		payV.setBackgroundResource(android.R.color.transparent);
		setContentView(payV);
		
		// Kept in a field so the callbacks can hand the same certificate back to the caller.
		payCertificate = getIntent().getParcelableExtra("itpmp_pay_paycertificate");
		String payInfo = payCertificate.getCertificate();
		// Defaults to true when the extra is absent.
		boolean modeFlag = getIntent().getBooleanExtra("itpmp_pay_mode", true);
		doStartPayPlugin(payInfo,modeFlag);
	}
	
	protected abstract void doStartPayPlugin(String payInfo,boolean isProduction);
	
	@Override
	public void onPaySuccess(PayCertificate payCertificate) {
		finishWithResult("success");
	}

	@Override
	public void onPayFail(PayCertificate payCertificate) {
		finishWithResult("fail");
	}

	@Override
	public void onPayCancel(PayCertificate payCertificate) {
		finishWithResult("cancel");
	}

	protected void finishWithResult(String payStatus) {
		Intent intent = new Intent();
		intent.putExtra("itpmp_pay_paycertificate", payCertificate);
		intent.putExtra("itpmp_pay_status", payStatus);
		// The caller receives result code 2001, with the certificate and one of success, fail or
		// cancel under itpmp_pay_status.
		setResult(2001, intent);
		finish();
	}

}

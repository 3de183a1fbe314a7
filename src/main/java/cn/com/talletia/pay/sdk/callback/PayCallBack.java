/*
 * Declares the three outcomes a payment can end in, each given the certificate that was paid.
 */
package cn.com.talletia.pay.sdk.callback;

import cn.com.talletia.pay.sdk.model.PayCertificate;

public interface PayCallBack {
	void onPaySuccess(PayCertificate payCertificate);
	
	void onPayFail(PayCertificate payCertificate);
	
	void onPayCancel(PayCertificate payCertificate);
}

/*
 * Checks that PaymentTask starts the pay activity of the certificate's channel, and holds helpers
 * the other activity tests reuse: a fixed certificate, the intent PaymentTask starts from a live
 * caller, and the result a pay activity must finish with.
 */
package cn.com.talletia.pay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.com.talletia.pay.sdk.activity.AlipayPayActivity;
import cn.com.talletia.pay.sdk.activity.UpmpPayActivity;
import cn.com.talletia.pay.sdk.model.PayCertificate;

@RunWith(RobolectricTestRunner.class)
public class PaymentTaskTest {

	public static PayCertificate certificate(String channel) {
		PayCertificate payCertificate = new PayCertificate();
		payCertificate.setChannel(channel);
		payCertificate.setOrderNumber("order-1");
		payCertificate.setCertificate("cert-1");
		return payCertificate;
	}

	/** 调用方活动经 PaymentTask 启动的支付意图 */
	public static Intent payIntent(String channel, boolean isProduction) {
		// setup() takes the activity through create, start and resume, so it is a running activity
		// that can start others.
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		new PaymentTask(certificate(channel), isProduction).startPay(caller);
		// Takes the first intent the caller started and removes it from the shadow's queue; null
		// if startPay started nothing.
		return shadowOf(caller).getNextStartedActivity();
	}

	/** 支付活动以 2001、该状态和证书结束 */
	public static void assertPayResult(Activity payActivity, String status) {
		ShadowActivity shadow = shadowOf(payActivity);
		// 2001 is the result code the pay activity must return whatever the status, with the
		// status and the original certificate as extras.
		assertEquals(2001, shadow.getResultCode());
		assertEquals(status, shadow.getResultIntent().getStringExtra("itpmp_pay_status"));
		PayCertificate payCertificate = shadow.getResultIntent().getParcelableExtra("itpmp_pay_paycertificate");
		assertEquals("cert-1", payCertificate.getCertificate());
	}

	@Test
	public void startsThePayActivityOfTheChannel() {
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowActivity shadow = shadowOf(caller);

		// The request code 7 must reach startActivityForResult unchanged, and isProduction true
		// must arrive as the itpmp_pay_mode extra.
		new PaymentTask(certificate("upmp"), true).startPay(caller, 7);
		ShadowActivity.IntentForResult upmp = shadow.getNextStartedActivityForResult();
		assertEquals(UpmpPayActivity.class.getName(), upmp.intent.getComponent().getClassName());
		assertEquals(7, upmp.requestCode);
		assertEquals(true, upmp.intent.getBooleanExtra("itpmp_pay_mode", false));
		PayCertificate sent = upmp.intent.getParcelableExtra("itpmp_pay_paycertificate");
		assertEquals("cert-1", sent.getCertificate());

		new PaymentTask(certificate("alipay"), false).startPay(caller);
		ShadowActivity.IntentForResult alipay = shadow.getNextStartedActivityForResult();
		assertEquals(AlipayPayActivity.class.getName(), alipay.intent.getComponent().getClassName());
		// Without a request code, startPay uses 1001.
		assertEquals(1001, alipay.requestCode);
		assertEquals(false, alipay.intent.getBooleanExtra("itpmp_pay_mode", true));

		// Neither an unknown channel such as "wx" nor a null certificate may start anything, so
		// the queue emptied by the two reads above must still be empty.
		new PaymentTask(certificate("wx"), false).startPay(caller);
		new PaymentTask(null, false).startPay(caller);
		assertNull(shadow.getNextStartedActivityForResult());
	}
}

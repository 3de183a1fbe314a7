package cn.com.talletia.pay.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.alipay.android.app.sdk.AliPay;

import cn.com.talletia.pay.sdk.PaymentTaskTest;
import cn.com.talletia.pay.sdk.model.PayCertificate;

@RunWith(RobolectricTestRunner.class)
public class AlipayPayActivityTest {

	@After
	public void resetAnswer() {
		AliPay.resultStatus = "6001";
	}

	private static void assertPaysWith(String answer, String status) throws InterruptedException {
		AliPay.resultStatus = answer;
		Intent intent = PaymentTaskTest.payIntent("alipay", false);
		AlipayPayActivity activity = Robolectric.buildActivity(AlipayPayActivity.class, intent).setup().get();
		long deadline = System.currentTimeMillis() + 5000;
		while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(2001, shadow.getResultCode());
		assertEquals(status, shadow.getResultIntent().getStringExtra("itpmp_pay_status"));
		PayCertificate payCertificate = shadow.getResultIntent().getParcelableExtra("itpmp_pay_paycertificate");
		assertEquals("cert-1", payCertificate.getCertificate());
	}

	@Test
	public void finishesWithTheStatusOfTheAnswer() throws InterruptedException {
		assertPaysWith("9000", "success");
		assertPaysWith("6001", "cancel");
		assertPaysWith("4000", "fail");
	}
}

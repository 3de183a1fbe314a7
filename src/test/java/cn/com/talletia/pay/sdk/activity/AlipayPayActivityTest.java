/*
 * Runs AlipayPayActivity once per Alipay answer code and checks it finishes with the matching
 * status: 9000 gives success, 6001 cancel and 4000 fail.
 */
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

import com.alipay.android.app.sdk.AliPay;

import cn.com.talletia.pay.sdk.PaymentTaskTest;

@RunWith(RobolectricTestRunner.class)
public class AlipayPayActivityTest {

	@After
	public void resetAnswer() {
		// resultStatus is static and shared by every test in the run, so it goes back to 6001
		// after each test.
		AliPay.resultStatus = "6001";
	}

	private static void assertPaysWith(String answer, String status) throws InterruptedException {
		AliPay.resultStatus = answer;
		Intent intent = PaymentTaskTest.payIntent("alipay", false);
		AlipayPayActivity activity = Robolectric.buildActivity(AlipayPayActivity.class, intent).setup().get();
		// The activity may finish only after work posted to the main looper runs, so the loop runs
		// that work every 10 ms until the activity is finishing or five seconds pass, then checks
		// the result either way.
		long deadline = System.currentTimeMillis() + 5000;
		while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		PaymentTaskTest.assertPayResult(activity, status);
	}

	@Test
	public void finishesWithTheStatusOfTheAnswer() throws InterruptedException {
		assertPaysWith("9000", "success");
		assertPaysWith("6001", "cancel");
		assertPaysWith("4000", "fail");
	}
}

/*
 * Checks that UpmpPayActivity starts UnionPay's PayActivity with the certificate as tn and mode
 * "01" for test or "00" for production, finishes with the returned pay_result as its own status,
 * and keeps running when the result has no data.
 */
package cn.com.talletia.pay.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.unionpay.uppay.PayActivity;

import cn.com.talletia.pay.sdk.PaymentTaskTest;

@RunWith(RobolectricTestRunner.class)
public class UpmpPayActivityTest {

	/**
	 * Goes through PaymentTask so the activity gets the same intent a caller of the SDK would
	 * send.
	 */
	private static UpmpPayActivity start(boolean isProduction) {
		Intent intent = PaymentTaskTest.payIntent("upmp", isProduction);
		return Robolectric.buildActivity(UpmpPayActivity.class, intent).setup().get();
	}

	@Test
	public void startsUnionPayWithTheCertificateAndMode() {
		// The intent the activity started for UnionPay, taken from its queue of started
		// activities.
		Intent test = shadowOf(start(false)).getNextStartedActivityForResult().intent;
		assertEquals(PayActivity.class.getName(), test.getComponent().getClassName());
		assertEquals("cert-1", test.getStringExtra("tn"));
		assertEquals("01", test.getStringExtra("mode"));
		Intent production = shadowOf(start(true)).getNextStartedActivityForResult().intent;
		assertEquals("00", production.getStringExtra("mode"));
	}

	@Test
	public void finishesWithThePayResult() {
		for (String status : new String[] { "success", "fail", "cancel" }) {
			UpmpPayActivity activity = start(false);
			ShadowActivity shadow = shadowOf(activity);
			// Delivers the result straight to the activity as if UnionPay's activity had returned
			// it, without running that activity; each status must come back unchanged.
			shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("pay_result", status));
			PaymentTaskTest.assertPayResult(activity, status);
		}
	}

	@Test
	public void staysOpenWithoutData() {
		UpmpPayActivity activity = start(false);
		ShadowActivity shadow = shadowOf(activity);
		// A cancelled result with null data must leave the activity open rather than finish it
		// with a status.
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertFalse(activity.isFinishing());
	}
}

/*
 * 替身（stand-in）：银联的支付活动，这里无法获得。
 * 它不付款：立即以 RESULT_OK 和 pay_result = "cancel"（未支付）结束。
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Ends at once as a cancelled payment with no screen, where UnionPay's PayActivity lets
		// the user pay and reports success, fail or cancel.
		setResult(RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
		finish();
	}
}

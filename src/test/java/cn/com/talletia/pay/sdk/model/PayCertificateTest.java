/*
 * Writes a certificate to a Parcel and reads it back through CREATOR, checking that channel, order
 * number and certificate all survive.
 */
package cn.com.talletia.pay.sdk.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.talletia.pay.sdk.PaymentTaskTest;

@RunWith(RobolectricTestRunner.class)
public class PayCertificateTest {

	@Test
	public void survivesAParcelRoundTrip() {
		PayCertificate payCertificate = PaymentTaskTest.certificate("alipay");
		Parcel parcel = Parcel.obtain();
		payCertificate.writeToParcel(parcel, 0);
		// Rewinds to the start; without it createFromParcel would begin reading after the written
		// data.
		parcel.setDataPosition(0);

		PayCertificate read = PayCertificate.CREATOR.createFromParcel(parcel);
		assertEquals("alipay", read.getChannel());
		assertEquals("order-1", read.getOrderNumber());
		assertEquals("cert-1", read.getCertificate());
	}
}

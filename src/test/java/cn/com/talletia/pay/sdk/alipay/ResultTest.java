/*
 * Checks that Result reads the code between the resultStatus braces and gives null when the key is
 * absent.
 */
package cn.com.talletia.pay.sdk.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ResultTest {

	@Test
	public void readsTheStatusCode() {
		assertEquals("9000", new Result("resultStatus={9000};memo={ok};result={x}").getResultStatusCode());
		assertNull(new Result("memo={};result={}").getResultStatusCode());
	}
}

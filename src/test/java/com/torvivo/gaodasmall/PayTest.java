/*
 * Checks the pay path end to end: PayInterface.Pay reaches Cmgame.pay, whose answer comes back
 * through CallbackHandler on the main looper to the game's onPayResult, recorded in
 * NativeGame.payResults. Cmgame answers failed unless setPaid(true), which the finally undoes so
 * later tests see failures again.
 */
package com.torvivo.gaodasmall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.os.Looper;

import com.telrodor.sdk.core.CallbackHandler;
import com.telrodor.sdk.store.cmgame.Cmgame;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

	@Test
	public void payPointsReachTheStoreAndResultsReachTheGame() throws Exception {
		Robolectric.buildActivity(AppActivity.class).setup();
		// payResults is static and shared by every test, so earlier results are dropped first.
		NativeGame.payResults.clear();
		PayInterface.Pay(3);
		shadowOf(Looper.getMainLooper()).idle();
		// poll waits up to five seconds instead of assuming the result is already queued.
		assertArrayEquals(new int[] { PayInterface.PAY_RESULT_FAILED, 3 }, NativeGame.payResults.poll(5, TimeUnit.SECONDS));
		Cmgame.getInstance().setPaid(true);
		try {
			PayInterface.Pay(18);
			shadowOf(Looper.getMainLooper()).idle();
			assertArrayEquals(new int[] { PayInterface.PAY_RESULT_SUCCESSED, 18 }, NativeGame.payResults.poll(5, TimeUnit.SECONDS));
		} finally {
			Cmgame.getInstance().setPaid(false);
		}

		// Dropped points and an unknown SDK code reach nothing; the cancel after them is the next result and keeps point 18.
		PayInterface.Pay(0);
		PayInterface.Pay(19);
		CallbackHandler.getInstance().sgCallback(4, "018", "o4", null);
		CallbackHandler.getInstance().sgCallback(3, "018", "o3", null);
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(new int[] { PayInterface.PAY_RESULT_CANCELED, 18 }, NativeGame.payResults.poll(5, TimeUnit.SECONDS));
		// Only points 3 and 18 logged a Cmgame.pay call; points 0 and 19 never reached the store.
		assertEquals(2, ShadowLog.getLogsForTag("TelroDorSDK").stream().filter(log -> log.msg.startsWith("Cmgame.pay()")).count());
	}
}

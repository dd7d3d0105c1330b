/*
 * Drives AppActivity's back key through the SDK exit dialog under Robolectric. The first test
 * checks that back while the dialog is up shows nothing new, that declining clears exitPop and
 * keeps the game running, and that confirming shows the Cmgame exit screen and finishes the
 * activity. The second checks that with initCmgame set to "0" confirming finishes without that
 * screen. The helpers idle the main looper after each key or click so callbacks posted to it run
 * before the asserts.
 */
package com.torvivo.gaodasmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import com.telrodor.sdk.core.ChammdBean;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	@Test
	public void backAsksOnceCancelGoesOnConfirmShowsCmgameAndFinishes() {
		AppActivity activity = start();
		AlertDialog dialog = back(activity);
		assertTrue(AppActivity.exitPop);
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		back(activity);
		// The first back opened the only dialog; exitPop blocked the second.
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		answer(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(AppActivity.exitPop);
		assertFalse(activity.isFinishing());
		assertFalse(cmgameExitShown());

		answer(back(activity), AlertDialog.BUTTON_POSITIVE);
		assertTrue(cmgameExitShown());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void confirmedExitWithoutTheCmgameFlagFinishesWithoutItsScreen() {
		AppActivity activity = start();
		ChammdBean.setInitCmgame("0");
		answer(back(activity), AlertDialog.BUTTON_POSITIVE);
		assertFalse(cmgameExitShown());
		assertTrue(activity.isFinishing());
	}

	private static AppActivity start() {
		// exitPop is static, so it survives from one test to the next and must be reset here.
		AppActivity.exitPop = false; // a new game process
		return Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static AlertDialog back(AppActivity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void answer(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean cmgameExitShown() {
		return ShadowLog.getLogsForTag("TelroDorSDK").stream().anyMatch(log -> log.msg.startsWith("Cmgame.showExitApp()"));
	}
}

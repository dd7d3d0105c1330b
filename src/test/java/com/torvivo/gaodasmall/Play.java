/*
 * Runs a scripted session of the app under Robolectric, printing the log stream and each step's
 * effect. The comma-separated "play" property lists the steps: "pay N" calls PayInterface.Pay and
 * waits up to three seconds for the game's result; "back" sends a back key press and release;
 * "yes" or "no" clicks the latest dialog's positive or negative button; "ad R C M" feeds an ad
 * result to CallbackHandler. Each step idles the main looper so posted callbacks run before
 * anything is printed, and unknown steps are reported and skipped.
 */
package com.torvivo.gaodasmall;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;

import com.telrodor.sdk.core.CallbackHandler;

/**
 * The start: Robolectric hosts the app. mvn -q test -Dtest=Play -Dplay="pay 1,back,no,ad 1 0 shown"
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		System.out.println("started " + activity.getApplication().getClass().getSimpleName() + " and " + activity.getClass().getSimpleName());
		// With no property the single empty step falls through every branch and prints nothing
		// more.
		for (String step : System.getProperty("play", "").split(",")) {
			String[] words = step.trim().split(" ");
			System.out.println("> " + step.trim());
			if (words[0].equals("pay") && words.length == 2) {
				PayInterface.Pay(Integer.parseInt(words[1]));
				shadowOf(Looper.getMainLooper()).idle();
				int[] got = NativeGame.payResults.poll(3, TimeUnit.SECONDS);
				System.out.println(got == null ? "the game received no pay result" : "the game received result " + got[0] + " for point " + got[1]);
			} else if (words[0].equals("back")) {
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				shadowOf(Looper.getMainLooper()).idle();
				System.out.println("dialogs shown so far: " + ShadowDialog.getShownDialogs().size() + ", exitPop " + AppActivity.exitPop);
			} else if (words[0].equals("yes") || words[0].equals("no")) {
				Dialog dialog = ShadowDialog.getLatestDialog();
				// A dialog already answered stays the latest but is no longer showing, so it is
				// not clicked again.
				if (dialog == null || !dialog.isShowing()) {
					System.out.println("no dialog on screen");
					continue;
				}
				((AlertDialog) dialog).getButton(words[0].equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				System.out.println("exitPop " + AppActivity.exitPop + ", activity finishing " + activity.isFinishing());
			} else if (words[0].equals("ad") && words.length == 4) {
				CallbackHandler.getInstance().sgADCallback(Integer.parseInt(words[1]), words[2], words[3]);
				shadowOf(Looper.getMainLooper()).idle();
			} else if (!step.trim().isEmpty()) {
				System.out.println("unknown step, skipped: " + step.trim());
			}
		}
	}
}

/*
 * Checks that AppActivity's start registers the game's callbacks with CallbackHandler and that
 * results reach them through the main looper. The ad result is checked by capturing System.out,
 * restored in finally even if the call throws, and matching the printed text. Then each of the
 * five other callbacks is set to a lambda recording its arguments; the five calls leave the list
 * empty until the looper idles, after which they appear in call order and the login callback holds
 * the very UserInfo instance passed in.
 */
package com.torvivo.gaodasmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import com.telrodor.sdk.core.CallbackHandler;
import com.telrodor.sdk.open.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startRegistersTheGameAndSdkResultsArriveOnTheLooper() {
		Robolectric.buildActivity(AppActivity.class).setup();
		CallbackHandler handler = CallbackHandler.getInstance();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			handler.sgADCallback(1, "0", "shown");
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("result = 1errorCode = 0errosMsg = shown"));

		List<String> got = new ArrayList<String>();
		// A one-element array lets the lambda store the user, since captured locals must be
		// effectively final.
		UserInfo[] loggedIn = new UserInfo[1];
		handler.setSgInitCallback((result, errorMsg) -> got.add("init " + result + " " + errorMsg));
		handler.setSgOnlineCallback((result, sdkOrderID, cpOrderID, extendParam) -> got.add("online " + result + " " + sdkOrderID + " " + cpOrderID + " " + extendParam));
		handler.setSgShareCallback((isShare, errno, errmsg, shareWay) -> got.add("share " + isShare + " " + errno + " " + errmsg + " " + shareWay));
		handler.setSgLoginCallback((result, userInfo, errorCode, errorMsg) -> {
			loggedIn[0] = userInfo;
			got.add("login " + result + " " + errorCode + " " + errorMsg);
		});
		handler.setSgLogoutCallback((result, errorMsg) -> got.add("logout " + result + " " + errorMsg));
		UserInfo user = new UserInfo();
		handler.sgInitCallback(true, "ok");
		handler.sgOnlineCallback(1, "sdk7", "cp7", "ext");
		handler.sgShareCallback(false, "5", "denied", "sms");
		handler.sgLoginCallback(0, user, "0", "in");
		handler.sgLogoutCallback(true, "out");
		// Nothing has run yet: the calls only posted work to the main looper.
		assertTrue(got.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("init true ok", "online 1 sdk7 cp7 ext", "share false 5 denied sms", "login 0 0 in", "logout true out"), got);
		assertSame(user, loggedIn[0]);
	}
}

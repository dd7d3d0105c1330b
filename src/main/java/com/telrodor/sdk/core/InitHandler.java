package com.telrodor.sdk.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import android.content.Context;

/**
 * Loads the SDK's channel settings from assets/sgsdk.properties.
 */
public class InitHandler {

	private static final Properties settings = new Properties();

	/**
	 * Called once from SGApplication.onCreate; hands initCmgame to ChammdBean and keeps the rest.
	 */
	public static void init(Context context) {
		try (InputStream in = context.getAssets().open("sgsdk.properties")) {
			settings.load(in);
		} catch (IOException e) {
			Logger.d("TelroDorSDK", "InitHandler.init() -> sgsdk.properties: " + e);
		}
		ChammdBean.setInitCmgame(settings.getProperty("initCmgame"));
	}

	/**
	 * True when the number under "sdk" + index (0 when absent) has all the bits of flag set.
	 */
	public static boolean sdk(int index, int flag) {
		int value = Integer.parseInt(settings.getProperty("sdk" + index, "0").trim());
		return (value & flag) == flag;
	}

}

/*
 * Keeps one lazily created, process-wide holder for the game's activity, which SGSDK.init sets and
 * SGSDK.exit reads as the owner of its dialog.
 */
package com.telrodor.sdk.core;

import android.app.Activity;

/**
 * Holds the game's activity that SGSDK.init was given.
 */
public class SDKInner {

	private static SDKInner instance;

	private Activity activity; // 游戏Activity

	public static SDKInner getInstance() {
		if (instance == null) {
			instance = new SDKInner();
		}
		return instance;
	}

	private SDKInner() {
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

}

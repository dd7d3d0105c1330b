/*
 * Sends SDK debug messages to Android's log under the caller's tag.
 */
package com.telrodor.sdk.core;

import android.util.Log;

/**
 * SDK日志输出
 */
public class Logger {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

}

package com.telrodor.sdk.open;

import android.app.Application;

import com.telrodor.sdk.core.InitHandler;

/**
 * The game's Application extends this, so the SDK settings are loaded before any activity starts.
 */
public class SGApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		InitHandler.init(this);
	}

}

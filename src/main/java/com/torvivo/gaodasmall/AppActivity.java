package com.torvivo.gaodasmall;

import org.cocos2dx.lib.Cocos2dxActivity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.telrodor.sdk.open.SGSDK;

public class AppActivity extends Cocos2dxActivity {

	// Set while the SDK's exit dialog is up; MyExitCallback clears it when the player declines.
	static boolean exitPop = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SGSDK.init(this, new PayInterface(), new MyExitCallback(), new ADInterface());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!exitPop) {
				exitPop = true;
				SGSDK.exit();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

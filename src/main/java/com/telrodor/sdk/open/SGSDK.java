package com.telrodor.sdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.telrodor.sdk.core.CallbackHandler;
import com.telrodor.sdk.core.SDKInner;
import com.telrodor.sdk.store.cmgame.Cmgame;

/**
 * The SDK's entry points for the game.
 */
public class SGSDK {

	/**
	 * 初始化: keeps the game's activity and registers its callbacks. The first call of
	 * CallbackHandler.getInstance() binds the handler to the calling thread's Looper.
	 */
	public static void init(Activity activity, SGCallback sgCallback, SGExitCallback sgExitCallback, SGADCallback sgADCallback) {
		SDKInner.getInstance().setActivity(activity);
		CallbackHandler handler = CallbackHandler.getInstance();
		handler.setSgCallback(sgCallback);
		handler.setSgExitCallback(sgExitCallback);
		handler.setSgADCallback(sgADCallback);
	}

	/**
	 * 计费: the billing store answers through CallbackHandler.sgCallback.
	 */
	public static void pay(String payCode) {
		Cmgame.getInstance().pay(payCode);
	}

	/**
	 * 退出: asks the player; the answer goes to CallbackHandler.sgExitCallback.
	 */
	public static void exit() {
		new AlertDialog.Builder(SDKInner.getInstance().getActivity())
				.setTitle("退出游戏")
				.setMessage("确定要退出游戏吗？")
				.setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						CallbackHandler.getInstance().sgExitCallback(true);
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						CallbackHandler.getInstance().sgExitCallback(false);
					}
				})
				.show();
	}

}

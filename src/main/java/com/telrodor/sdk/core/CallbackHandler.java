/*
 * Receives every SDK result (init, online billing, pay, exit, share, ad, login, logout) through
 * the callback interfaces it implements itself, packs the arguments into a Bundle and posts it to
 * itself as a Message tagged with a distinct code. handleMessage then unpacks the Bundle on this
 * handler's thread and forwards the values to the matching game callback registered through the
 * setters. Login keeps the UserInfo in OnlineInner rather than in the Bundle and reads it back at
 * delivery. Each game callback must be registered before its event arrives, since handleMessage
 * calls the field directly. A confirmed exit also finishes the SDK activity.
 */
package com.telrodor.sdk.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.telrodor.sdk.open.SGADCallback;
import com.telrodor.sdk.open.SGCallback;
import com.telrodor.sdk.open.SGExitCallback;
import com.telrodor.sdk.open.SGInitCallback;
import com.telrodor.sdk.open.SGLoginCallback;
import com.telrodor.sdk.open.SGLogoutCallback;
import com.telrodor.sdk.open.SGOnlineCallback;
import com.telrodor.sdk.open.SGShareCallback;
import com.telrodor.sdk.open.UserInfo;
import com.telrodor.sdk.store.cmgame.Cmgame;

/**
 * @ClassName: CallbackHandler 
 * @Description: 统一处理回调接口
 */
public class CallbackHandler extends Handler implements SGADCallback, SGCallback, SGExitCallback, SGInitCallback, SGLoginCallback, SGLogoutCallback,
		SGOnlineCallback, SGShareCallback {

	/**
	 * The what codes are single distinct bits from 0x0100 to 0x8000, but handleMessage matches
	 * them only by equality, so a new code just needs to differ from these.
	 */
	private static final int CALLBACK_INIT = 0x0100; // SGInitCallback
	private static final int CALLBACK_ONLINE_PAY = 0x0200; // SGOnlineCallback
	private static final int CALLBACK_PAY = 0x0400; // SGCallback
	private static final int CALLBACK_EXIT = 0x0800; // SGExitCallback
	private static final int CALLBACK_SHARE = 0x1000; // SGShareCallback
	private static final int CALLBACK_AD = 0x2000; // SGADCallback
	private static final int CALLBACK_LOGIN = 0x4000; // SGLoginCallback
	private static final int CALLBACK_LOGOUT = 0x8000; // SGLogoutCallback

	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static CallbackHandler callback;
	/**
	 * Each callback method replaces this with a new Message before sending it; handleMessage uses
	 * its own parameter, not this field.
	 */
	private Message msg;

	/**
	 * Forwarding targets, each null until its setter receives a non-null value.
	 */
	private SGInitCallback sgInitCallback; // 初始化回调
	private SGOnlineCallback sgOnlineCallback; // 计费统计回调
	private SGCallback sgCallback; // 计费支付回调
	private SGExitCallback sgExitCallback; // 退出回调
	private SGShareCallback sgShareCallback; // 分享回调
	private SGADCallback sgADCallback; // 广告回调
	private SGLoginCallback sgLoginCallback; // 登录回调
	private SGLogoutCallback sgLogoutCallback; // 注销回调

	/**
	 * The no-argument Handler constructor binds the instance to the Looper of the thread making
	 * this first call, so that thread must have a Looper, and every later message is delivered
	 * there.
	 */
	public static CallbackHandler getInstance() {
		if (callback == null) {
			callback = new CallbackHandler();
		}
		return callback;
	}

	/**
	 * Private so instances come only from getInstance.
	 */
	private CallbackHandler() {
		super();
	}

	@Override
	public void sgInitCallback(boolean result, String errorMsg) {
		// 初始化回调
		Logger.d("TelroDorSDK", "CallbackHandler.sgInitCallback() -> start...");
		// The arguments go into a Bundle so delivery can happen later on the handler's thread;
		// these key names must match the ones handleMessage reads back.
		msg = new Message();
		msg.what = CALLBACK_INIT;
		Bundle bundle = new Bundle();
		bundle.putBoolean("result", result);
		bundle.putString("errorMsg", errorMsg);
		msg.obj = bundle;
		sendMessage(msg);
	}

	@Override
	public void sgOnlineCallback(int result, String sdkOrderID, String cpOrderID, String extendParam) {
		// 计费统计回调
		Logger.d("TelroDorSDK", "CallbackHandler.sgOnlineCallback() -> start...");
		msg = new Message();
		msg.what = CALLBACK_ONLINE_PAY;
		Bundle bundle = new Bundle();
		bundle.putInt("result", result);
		bundle.putString("sdkOrderID", sdkOrderID);
		bundle.putString("cpOrderID", cpOrderID);
		bundle.putString("extendParam", extendParam);
		msg.obj = bundle;
		sendMessage(msg);
	}

	@Override
	public void sgCallback(int payResult, String payCode, String orderID, String errorInfo) {
		// 计费支付回调
		Logger.d("TelroDorSDK", "CallbackHandler.sgCallback() -> start...");
		msg = new Message();
		msg.what = CALLBACK_PAY;
		Bundle bundle = new Bundle();
		bundle.putInt("payResult", payResult);
		bundle.putString("payCode", payCode);
		bundle.putString("orderID", orderID);
		bundle.putString("errorInfo", errorInfo);
		msg.obj = bundle;
		sendMessage(msg);
	}

	@Override
	public void sgExitCallback(boolean isExit) {
		// 退出回调
		Logger.d("TelroDorSDK", "CallbackHandler.sgExitCallback() -> start...");
		msg = new Message();
		msg.what = CALLBACK_EXIT;
		Bundle bundle = new Bundle();
		bundle.putBoolean("isExit", isExit);
		msg.obj = bundle;
		sendMessage(msg);
	}

	@Override
	public void sgShareCallback(boolean isShare, String errno, String errmsg, String shareWay) {
		// 分享回调
		Logger.d("TelroDorSDK", "CallbackHandler.sgShareCallback() -> start...");
		msg = new Message();
		msg.what = CALLBACK_SHARE;
		Bundle bundle = new Bundle();
		bundle.putBoolean("isShare", isShare);
		bundle.putString("errno", errno);
		bundle.putString("errmsg", errmsg);
		bundle.putString("shareWay", shareWay);
		msg.obj = bundle;
		sendMessage(msg);
	}

	@Override
	public void sgADCallback(int result, String errorCode, String errorMsg) {
		// 广告回调
		Logger.d("TelroDorSDK", "CallbackHandler.sgADCallback() -> start...");
		msg = new Message();
		msg.what = CALLBACK_AD;
		Bundle bundle = new Bundle();
		bundle.putInt("result", result);
		bundle.putString("errorCode", errorCode);
		bundle.putString("errorMsg", errorMsg);
		msg.obj = bundle;
		sendMessage(msg);
	}

	@Override
	public void sgLoginCallback(int result, UserInfo userInfo, String errorCode, String errorMsg) {
		// 登录回调
		Logger.d("TelroDorSDK", "CallbackHandler.sgLoginCallback() -> start...");
		// UserInfo goes to OnlineInner instead of the Bundle; the login case reads it back from
		// there at delivery, so a second login arriving before delivery would replace it.
		OnlineInner.getInstance().setUserInfo(userInfo);
		msg = new Message();
		msg.what = CALLBACK_LOGIN;
		Bundle bundle = new Bundle();
		bundle.putInt("result", result);
		bundle.putString("errorCode", errorCode);
		bundle.putString("errorMsg", errorMsg);
		msg.obj = bundle;
		sendMessage(msg);
	}

	@Override
	public void sgLogoutCallback(boolean result, String errorMsg) {
		// 注销回调
		Logger.d("TelroDorSDK", "CallbackHandler.sgLogoutCallback() -> start...");
		msg = new Message();
		msg.what = CALLBACK_LOGOUT;
		Bundle bundle = new Bundle();
		bundle.putBoolean("result", result);
		bundle.putString("errorMsg", errorMsg);
		msg.obj = bundle;
		sendMessage(msg);
	}

	@Override
	public void handleMessage(Message msg) {
		// Every sender in this class sets obj to a Bundle, so the cast holds for its own messages.
		Bundle bundle = (Bundle) msg.obj;
		Logger.d("TelroDorSDK", "What:" + msg.what + " ," + "Data:" + bundle.toString());
		// Each case reads the same keys its sender wrote; a missing key would yield false, 0 or
		// null rather than an error.
		switch (msg.what) {
		case CALLBACK_INIT:
			// 初始化结果回调
			sgInitCallback.sgInitCallback(bundle.getBoolean("result"), bundle.getString("errorMsg"));
			break;
		case CALLBACK_ONLINE_PAY:
			// 计费统计回调
			sgOnlineCallback.sgOnlineCallback(bundle.getInt("result"), bundle.getString("sdkOrderID"), bundle.getString("cpOrderID"),
					bundle.getString("extendParam"));
			break;
		case CALLBACK_PAY:
			// 计费结果回调
			sgCallback.sgCallback(bundle.getInt("payResult"), bundle.getString("payCode"), bundle.getString("orderID"), bundle.getString("errorInfo"));
			break;
		case CALLBACK_EXIT:
			// 退出游戏回调
			// 1. 调用SGExitCallback.sgExitCallback()
			// 2. 确认退出时按需显示咪咕退出界面
			// 3. 结束游戏Activity
			sgExitCallback.sgExitCallback(bundle.getBoolean("isExit"));
			// A declined exit (false) has already been forwarded and nothing more happens; only
			// true goes on to the exit screen and finish.
			if (bundle.getBoolean("isExit")) {
				// The Cmgame exit screen is shown only when ChammdBean's init flag is the string
				// "1" and InitHandler.sdk(1, 4096) returns false; the activity is finished in
				// either case.
				if ("1".equals(ChammdBean.getInitCmgame()) && !InitHandler.sdk(1, 4096)) {
					Cmgame.getInstance().showExitApp();
				}
				// Finishing comes after the game's exit callback, so the game sees the result
				// before the activity goes away.
				SDKInner.getInstance().getActivity().finish();
			}
			break;
		case CALLBACK_SHARE:
			// 分享回调
			sgShareCallback.sgShareCallback(bundle.getBoolean("isShare"), bundle.getString("errno"), bundle.getString("errmsg"),
					bundle.getString("shareWay"));
			break;
		case CALLBACK_AD:
			// 广告回调
			sgADCallback.sgADCallback(bundle.getInt("result"), bundle.getString("errorCode"), bundle.getString("errorMsg"));
			break;
		case CALLBACK_LOGIN:
			// 登录回调
			sgLoginCallback.sgLoginCallback(bundle.getInt("result"), OnlineInner.getInstance().getUserInfo(), bundle.getString("errorCode"),
					bundle.getString("errorMsg"));
			break;
		case CALLBACK_LOGOUT:
			// 注销回调
			sgLogoutCallback.sgLogoutCallback(bundle.getBoolean("result"), bundle.getString("errorMsg"));
			break;
		// Unknown codes are ignored, but the finish line is still logged.
		default:
			break;
		}
		Logger.d("TelroDorSDK", "CallbackHandler -> Finish.");
	}

	/**
	 * Null and the already-set instance are ignored, so a registered callback can be replaced but
	 * never cleared.
	 */
	public void setSgInitCallback(SGInitCallback sgInitCallback) {
		if (sgInitCallback != null && this.sgInitCallback != sgInitCallback) {
			this.sgInitCallback = sgInitCallback;
		}
	}

	public void setSgOnlineCallback(SGOnlineCallback sgOnlineCallback) {
		if (sgOnlineCallback != null && this.sgOnlineCallback != sgOnlineCallback) {
			this.sgOnlineCallback = sgOnlineCallback;
		}
	}

	public void setSgCallback(SGCallback sgCallback) {
		if (sgCallback != null && this.sgCallback != sgCallback) {
			this.sgCallback = sgCallback;
		}
	}

	public void setSgExitCallback(SGExitCallback sgExitCallback) {
		if (sgExitCallback != null && this.sgExitCallback != sgExitCallback) {
			this.sgExitCallback = sgExitCallback;
		}
	}

	public void setSgShareCallback(SGShareCallback sgShareCallback) {
		if (sgShareCallback != null && this.sgShareCallback != sgShareCallback) {
			this.sgShareCallback = sgShareCallback;
		}
	}

	public void setSgADCallback(SGADCallback sgADCallback) {
		if (sgADCallback != null && this.sgADCallback != sgADCallback) {
			this.sgADCallback = sgADCallback;
		}
	}

	public void setSgLoginCallback(SGLoginCallback sgLoginCallback) {
		if (sgLoginCallback != null && this.sgLoginCallback != sgLoginCallback) {
			this.sgLoginCallback = sgLoginCallback;
		}
	}

	public void setSgLogoutCallback(SGLogoutCallback sgLogoutCallback) {
		if (sgLogoutCallback != null && this.sgLogoutCallback != sgLogoutCallback) {
			this.sgLogoutCallback = sgLogoutCallback;
		}
	}

}

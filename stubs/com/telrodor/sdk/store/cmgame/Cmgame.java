/*
 * Stand-in for the Cmgame billing store: a billing service is not rebuilt here. Every payment
 * answers unpaid (failed) unless a test's own call sets paid; the exit screen is only logged.
 */
package com.telrodor.sdk.store.cmgame;

import com.telrodor.sdk.core.CallbackHandler;
import com.telrodor.sdk.core.Logger;

public class Cmgame {

	private static Cmgame instance;

	private boolean paid; // only a test sets it
	private int orders;

	public static Cmgame getInstance() {
		if (instance == null) {
			instance = new Cmgame();
		}
		return instance;
	}

	/** For tests only: makes every following payment answer paid. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void pay(String payCode) {
		String orderID = "CM" + System.currentTimeMillis() + "-" + (++orders);
		Logger.d("TelroDorSDK", "Cmgame.pay() -> " + payCode + " order " + orderID);
		if (paid) {
			CallbackHandler.getInstance().sgCallback(1, payCode, orderID, null);
		} else {
			CallbackHandler.getInstance().sgCallback(2, payCode, orderID, "unpaid: the billing store stand-in takes no payment");
		}
	}

	public void showExitApp() {
		Logger.d("TelroDorSDK", "Cmgame.showExitApp() -> Cmgame exit screen shown");
	}
}

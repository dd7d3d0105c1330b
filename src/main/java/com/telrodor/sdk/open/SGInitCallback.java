/*
 * Receives the outcome of initialization and any error message.
 */
package com.telrodor.sdk.open;

public interface SGInitCallback {
	void sgInitCallback(boolean result, String errorMsg);
}

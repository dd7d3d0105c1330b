/*
 * Receives an ad result together with its error code and message.
 */
package com.telrodor.sdk.open;

public interface SGADCallback {
	void sgADCallback(int result, String errorCode, String errorMsg);
}

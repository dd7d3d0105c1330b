/*
 * Receives whether logout succeeded and any error message.
 */
package com.telrodor.sdk.open;

public interface SGLogoutCallback {
	void sgLogoutCallback(boolean result, String errorMsg);
}

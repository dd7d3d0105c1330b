/*
 * Receives a login result, the logged-in user and error details.
 */
package com.telrodor.sdk.open;

public interface SGLoginCallback {
	void sgLoginCallback(int result, UserInfo userInfo, String errorCode, String errorMsg);
}

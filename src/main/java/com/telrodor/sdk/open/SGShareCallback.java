/*
 * Receives whether sharing happened, its error details and the way used.
 */
package com.telrodor.sdk.open;

public interface SGShareCallback {
	void sgShareCallback(boolean isShare, String errno, String errmsg, String shareWay);
}

/*
 * Receives an online order result with SDK and game order IDs.
 */
package com.telrodor.sdk.open;

public interface SGOnlineCallback {
	void sgOnlineCallback(int result, String sdkOrderID, String cpOrderID, String extendParam);
}

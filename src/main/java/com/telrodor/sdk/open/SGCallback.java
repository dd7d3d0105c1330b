/*
 * Receives a payment's result, pay code, order ID and error text.
 */
package com.telrodor.sdk.open;

public interface SGCallback {
	void sgCallback(int payResult, String payCode, String orderID, String errorInfo);
}

/*
 * Receives whether the player confirmed (true) or declined leaving the game.
 */
package com.telrodor.sdk.open;

public interface SGExitCallback {
	void sgExitCallback(boolean isExit);
}

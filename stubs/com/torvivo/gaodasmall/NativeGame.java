/*
 * Stand-in for the game's native library, as a Robolectric shadow of PayInterface's native
 * onPayResult: it prints what the game receives and keeps it for the start (Play) and tests.
 */
package com.torvivo.gaodasmall;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PayInterface.class)
public class NativeGame {

	/** Each result the game received, as {result, payPoint}. */
	public static final BlockingQueue<int[]> payResults = new LinkedBlockingQueue<int[]>();

	@Implementation
	protected static void onPayResult(int result, int payPoint) {
		System.out.println("[native onPayResult]: result " + result + ", payPoint " + payPoint + " on " + Thread.currentThread().getName());
		payResults.add(new int[] { result, payPoint });
	}
}

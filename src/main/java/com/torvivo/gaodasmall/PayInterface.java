/*
 * Starts a purchase for a numbered pay point on the UI thread, then maps the SDK's pay result
 * codes to the game's own codes. Those codes go to native code on the GL thread. curPayPoint links
 * the request to its result, so only one purchase is tracked at a time.
 */
package com.torvivo.gaodasmall;

import com.telrodor.sdk.open.SGCallback;
import com.telrodor.sdk.open.SGSDK;

public class PayInterface implements SGCallback{
	
	static final int PAY_RESULT_SUCCESSED = 0;
	static final int PAY_RESULT_CANCELED = 1;
	static final int PAY_RESULT_FAILED = 2;
	static int curPayPoint = 0;
	static String payCode[] =new String[]{
		"001","002","003","004","005","006",
		"007","008","009","010","011","012",
		"013","014","015","016","017","018"
	};
	
	static void Pay(final int payPoint){
		System.out.println("[Pay]: java--->"+payPoint);
		
		// Pay points are 1-based: 1 maps to payCode[0] ("001") and 18 to payCode[17] ("018"); an
		// out-of-range value returns without paying or notifying.
		if (payPoint <1 || payPoint > payCode.length)
			return;
		
		curPayPoint = payPoint;

		((AppActivity)AppActivity.getContext()).runOnUiThread(
			new Runnable() {
				public void run() {
					try {
						System.out.println("before pay");
						SGSDK.pay(payCode[payPoint-1]);
						System.out.println("after pay");
					} catch (Exception e) {
						e.printStackTrace();						
					}
				}
			}
		);
	}

	@Override
	public void sgCallback(int payResult, String payCode, String orderID, String errorInfo) {
		System.out.println("[sgCallback]: java--->paycode"+payResult+"--"+payCode+"--"+orderID+"--"+errorInfo);
		// SDK results 1, 2 and 3 become success 0, failed 2 and canceled 1; any other value sends
		// no notification.
		if (payResult == 1)
		{
			payNotify(PAY_RESULT_SUCCESSED);
		}else if (payResult == 2)
		{
			payNotify(PAY_RESULT_FAILED);
		}else if (payResult == 3)
		{
			payNotify(PAY_RESULT_CANCELED);
		}
	}
	
	public static void payNotify(final int result){
		((AppActivity)AppActivity.getContext()).runOnGLThread(
				new Runnable() {
					public void run() {
							System.out.println("[payNotify]:java--->"+result);
							onPayResult(result,curPayPoint);
						}
					}
				);
	}

	public static native void onPayResult(int result,int payPoint);
}

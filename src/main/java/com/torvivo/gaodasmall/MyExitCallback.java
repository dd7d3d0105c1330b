/*
 * When exit is declined, clears AppActivity.exitPop; a confirmed exit changes nothing.
 */
package com.torvivo.gaodasmall;

import com.telrodor.sdk.open.SGExitCallback;

class MyExitCallback implements SGExitCallback
{
	@Override
	public void sgExitCallback(boolean isExit)
	{
		if( !isExit )
		{
		    AppActivity.exitPop = false;
		}
	}
}

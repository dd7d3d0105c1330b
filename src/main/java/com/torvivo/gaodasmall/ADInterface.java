/*
 * Prints each ad result with its error code and message to standard output, and does nothing else.
 */
package com.torvivo.gaodasmall;

import com.telrodor.sdk.open.SGADCallback;

public class ADInterface implements SGADCallback{
	@Override
    /**
     *@param result 广告展示结果
     *@param errorCode 以及errorMsg 对应状态码
     **/
    public void sgADCallback(int result, String errorCode, String errosMsg){
		  System.out.println("result = "+result+"errorCode = "+errorCode+"errosMsg = "+ errosMsg);
    }
}

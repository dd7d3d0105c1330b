/*
 * Application class that takes all its behaviour from SGApplication unchanged.
 */
package com.torvivo.gaodasmall;

import com.telrodor.sdk.open.SGApplication;

public class MyApplication extends SGApplication{
}

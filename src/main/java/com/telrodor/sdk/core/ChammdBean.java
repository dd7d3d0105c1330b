package com.telrodor.sdk.core;

/**
 * 渠道配置: the Cmgame init flag that InitHandler reads from sgsdk.properties.
 */
public class ChammdBean {

	private static String initCmgame; // "1"时确认退出显示咪咕退出界面

	public static String getInitCmgame() {
		return initCmgame;
	}

	public static void setInitCmgame(String initCmgame) {
		ChammdBean.initCmgame = initCmgame;
	}

}

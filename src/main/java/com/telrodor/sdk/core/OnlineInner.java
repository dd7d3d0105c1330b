package com.telrodor.sdk.core;

import com.telrodor.sdk.open.UserInfo;

/**
 * Holds the UserInfo of the last login between sgLoginCallback and handleMessage.
 */
public class OnlineInner {

	private static OnlineInner instance;

	private UserInfo userInfo; // 登录用户信息

	public static OnlineInner getInstance() {
		if (instance == null) {
			instance = new OnlineInner();
		}
		return instance;
	}

	private OnlineInner() {
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

}

package com.telrodor.sdk.open;

/**
 * The logged-in user, handed from sgLoginCallback to the game through OnlineInner.
 */
public class UserInfo {
}

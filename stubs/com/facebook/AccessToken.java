package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessToken (not the real SDK): the token of the logged-in user,
 * set by a login.
 */
public class AccessToken {

    static AccessToken current;

    final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getToken() {
        return token;
    }
}

package com.google.android.gms.auth;

/**
 * Stand-in for Google Play services' GoogleAuthException (not the real library).
 */
public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}

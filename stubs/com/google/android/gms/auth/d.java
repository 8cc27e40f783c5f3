package com.google.android.gms.auth;

/**
 * Stand-in for Google Play services' GoogleAuthException under its mangled name d (not the real
 * library).
 */
public class d extends Exception {

    public d(String message) {
        super(message);
    }
}

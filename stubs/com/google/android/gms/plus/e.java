package com.google.android.gms.plus;

/**
 * Stand-in for Google Play services' Plus under its mangled name e (not the real library); the same
 * fields as Plus.
 */
public class e extends Plus {
}

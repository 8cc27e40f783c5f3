package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Scope (not the real library): an OAuth scope a client asks for.
 */
public class Scope {
}

package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Api (not the real library): an API a client is built for.
 */
public class Api {
}

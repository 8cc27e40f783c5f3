package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' ResultCallback (mangled name s; not the real library): a() is
 * onResult(R).
 */
public interface s<R> {

    void a(R result);
}

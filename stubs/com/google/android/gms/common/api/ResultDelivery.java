package com.google.android.gms.common.api;

/**
 * Stand-in part of Google Play services (not the real library): hands a pending result to its
 * callback.
 */
class ResultDelivery<R> implements Runnable {

    final s<R> callback;
    final R result;

    ResultDelivery(s<R> callback, R result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.a(result);
    }
}

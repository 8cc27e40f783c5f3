package com.bririren.solarsmash.callback;

/**
 * Hands the answer of a call on to a callback of the store chain, so that callback can wait on
 * calls that take a server or billing callback.
 */
public class CallbackRelay<T> implements Callback<T> {

    /**
     * Every answer is passed straight on; the relay keeps no state of its own.
     */
    final com.bririren.solarsmash.platform.Callback<T> target;

    public CallbackRelay(com.bririren.solarsmash.platform.Callback<T> target) {
        this.target = target;
    }

    /**
     * This override replaces Callback's default, so onResult is never reached from here.
     */
    @Override
    public void onSuccess(T result) {
        target.onSuccess(result);
    }

    @Override
    public void onFailure(String error) {
        target.onFailure(error);
    }
}

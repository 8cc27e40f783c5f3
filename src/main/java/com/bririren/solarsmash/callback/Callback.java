package com.bririren.solarsmash.callback;

/**
 * Callback of a server or store call. Implementers answer either onSuccess/onFailure or
 * onResult/onError; each pair stands for the other.
 */
public interface Callback<T> extends com.bririren.solarsmash.api.Callback<T> {

    /**
     * Routes onSuccess to onResult, so implementers may answer onResult alone.
     */
    @Override
    public default void onSuccess(T result) {
        onResult(result);
    }
}

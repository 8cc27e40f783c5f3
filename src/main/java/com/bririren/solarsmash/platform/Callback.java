package com.bririren.solarsmash.platform;

/**
 * Answer of an asynchronous call: a result, or a message saying why there is none. Every other
 * package's Callback is this type; onResult and onError are the same answer under the names some
 * callers use.
 */
public interface Callback<T> {

    public void onSuccess(T result);

    public void onFailure(String error);

    /**
     * Defaults only: implementers write onSuccess and onFailure, and onResult and onError forward
     * to them.
     */
    public default void onResult(T result) {
        onSuccess(result);
    }

    public default void onError(String error) {
        onFailure(error);
    }
}

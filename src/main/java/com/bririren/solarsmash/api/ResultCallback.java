package com.bririren.solarsmash.api;

/**
 * Answer of a call that only reports how it went, with a message either way.
 */
public interface ResultCallback {

    public void onSuccess(String message);

    public void onFailure(String message);

    /**
     * onResult and onError are other names for onSuccess and onFailure.
     */
    public default void onResult(String message) {
        onSuccess(message);
    }

    public default void onError(String message) {
        onFailure(message);
    }
}

package com.bririren.solarsmash.api;

/**
 * Callback of a server call. Implementers that answer failures under onError get it from
 * onFailure.
 */
public interface Callback<T> extends com.bririren.solarsmash.platform.Callback<T> {

    @Override
    public default void onFailure(String error) {
        onError(error);
    }
}

package com.bririren.solarsmash.platform;

/**
 * Sign-in answer as the transport reports it; a provider's onError arrives as onFailure.
 */
public interface LoginCallback extends com.bririren.solarsmash.listener.LoginCallback {

    public void onFailure(String error);

    /**
     * Routes a provider's onError into onFailure, so errors need only onFailure written.
     */
    @Override
    public default void onError(String message) {
        onFailure(message);
    }
}

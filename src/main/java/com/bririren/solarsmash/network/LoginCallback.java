/*
 * Forwards the platform sign-in answers onSuccess and onError to the sign-in screen's own names.
 */
package com.bririren.solarsmash.network;

/**
 * Sign-in answer of the sign-in screen.
 */
public interface LoginCallback extends com.bririren.solarsmash.platform.LoginCallback {

    public void onSignedIn(String provider, String token);

    public void onSignInFailed(String message);

    @Override
    public default void onSuccess(String provider, String token) {
        onSignedIn(provider, token);
    }

    /**
     * Replaces the platform default that routed onError to onFailure.
     */
    @Override
    public default void onError(String message) {
        onSignInFailed(message);
    }
}

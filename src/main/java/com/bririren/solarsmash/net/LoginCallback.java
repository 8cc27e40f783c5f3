package com.bririren.solarsmash.net;

/**
 * Sign-in answer of the friends screen's account links.
 */
public interface LoginCallback extends com.bririren.solarsmash.platform.LoginCallback {

    public void onSignedIn(String type, String token);

    /**
     * The provider's onSuccess arrives here as onSignedIn, with provider passed as type.
     */
    @Override
    public default void onSuccess(String provider, String token) {
        onSignedIn(provider, token);
    }
}

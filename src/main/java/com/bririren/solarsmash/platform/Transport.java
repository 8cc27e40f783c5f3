package com.bririren.solarsmash.platform;

/**
 * The social login, friends and posting of the provider the player picked. It is the one
 * transport every screen is handed, so it answers each screen's names for the same calls.
 */
public interface Transport extends com.bririren.solarsmash.api.Transport,
        com.bririren.solarsmash.net.Transport, com.bririren.solarsmash.network.Transport,
        com.bririren.solarsmash.service.Transport {

    public boolean onActivityResult(int requestCode, int resultCode, Object data);

    public boolean isAvailable();

    public void login(LoginCallback callback, String provider);

    public void postMessage(DialogListener listener, String provider, String message);

    /**
     * Each screen's name for a call forwards here, so an implementation writes login, isAvailable
     * and postMessage once.
     */
    @Override
    public default void signIn(LoginCallback callback, String provider) {
        login(callback, provider);
    }

    @Override
    public default boolean isGooglePlusAvailable() {
        return isAvailable();
    }

    @Override
    public default boolean supportsGooglePlus() {
        return isAvailable();
    }

    /**
     * friendKey is passed on as the message text.
     */
    @Override
    public default void showInviteDialog(DialogListener listener, String provider, String friendKey) {
        postMessage(listener, provider, friendKey);
    }
}

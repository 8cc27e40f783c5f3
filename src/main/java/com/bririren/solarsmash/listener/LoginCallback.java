package com.bririren.solarsmash.listener;

/**
 * Answer of a social sign-in: the provider's name and its token, or a message.
 */
public interface LoginCallback {

    public void onSuccess(String provider, String token);

    /**
     * Called instead of onSuccess, with a message, when sign-in fails.
     */
    public void onError(String message);
}

package com.bririren.solarsmash.api;

import com.bririren.solarsmash.platform.LoginCallback;

/**
 * The social sign-in as the server client needs it: signing in again without asking the player.
 */
public interface Transport {

    /**
     * The player is not asked. The outcome comes back only through callback.
     */
    public void silentLogin(LoginCallback callback);
}

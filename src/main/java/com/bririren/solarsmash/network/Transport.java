package com.bririren.solarsmash.network;

import com.bririren.solarsmash.platform.LoginCallback;

/**
 * The social side as the sign-in screen uses it.
 */
public interface Transport {

    public void signIn(LoginCallback callback, String provider);

    /**
     * The platform Transport answers this with isAvailable, as it does isGooglePlusAvailable.
     */
    public boolean supportsGooglePlus();
}

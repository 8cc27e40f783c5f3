package com.bririren.solarsmash.network;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.SessionResponse;

/**
 * The game server as the sign-in screen calls it.
 */
public interface ServerApi {

    public void setSession(String session);

    /**
     * Sends the provider and its sign-in token; the answer is a SessionResponse.
     */
    public void socialLogin(Callback<SessionResponse> callback, String provider, String token);
}

package com.bririren.solarsmash.net;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

/**
 * Loads the player that a social account id belongs to.
 */
public interface AuthService {

    /**
     * The profile arrives through callback; id is the account id at provider.
     */
    public void signInWithId(Callback<PlayerProfile> callback, String id, String provider);
}

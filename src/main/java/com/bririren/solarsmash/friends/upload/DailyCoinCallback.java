package com.bririren.solarsmash.friends.upload;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

/**
 * Takes the profile reloaded after the daily coin claim, with its new coin count.
 */
class DailyCoinCallback implements Callback<PlayerProfile> {

    @Override
    public void onSuccess(PlayerProfile profile) {
        // The reloaded profile replaces the stored one and brings the new coin count.
        GameSettings.setProfile(profile);
    }

    /**
     * A failed reload is ignored, and the stored profile stays as it was.
     */
    @Override
    public void onFailure(String errorMessage) {
    }
}

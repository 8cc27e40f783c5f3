/*
 * Handles the player profile the server returns after orders are submitted: stores it in
 * GameSettings, then asks the platform to consume the orders the profile lists.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.platform.Callback;
import com.bririren.solarsmash.platform.ResultCallback;

final class LoadProfileCallback implements Callback<PlayerProfile> {
    final ResultCallback callback;

    LoadProfileCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(PlayerProfile profile) {
        GameSettings.setProfile(profile);
        // send the consumed orders on to the bridge
        CloudSync.bridge.consumeOrders(profile.consumedOrders, new ProfileCallback(this, profile));
    }

    @Override
    public void onFailure(String cause) {
        // On failure nothing is stored and no order is consumed.
        callback.onError(cause);
    }
}

/*
 * Profile-load callback for the opponent picker. On success it stores the profile on the picker
 * and sends a match request with the player's handle. On failure it passes the cause to showError.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.callbacks.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

class PlayerCallback implements Callback<PlayerProfile> {

    final OpponentPicker owner;

    PlayerCallback(OpponentPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PlayerProfile profile) {
        // The profile is stored before requestMatch, so it is already set when the request starts.
        owner.profile = profile;
        ServerApiHolder.requestMatch(owner, GameSettings.getInstance().handle);
    }

    @Override
    public void onFailure(String cause) {
        owner.showError(cause);
    }
}

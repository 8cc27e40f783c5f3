/*
 * Continues a profile flow. On success it asks the game actions to consume the profile's
 * consumedOrders for the current player's handle, and a ProfileLoadCallback finishes the flow. On
 * failure it logs the message under CONSUME and passes it to the owner's callback.
 */
package com.bririren.solarsmash;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.callback.ResultCallback;
import com.bririren.solarsmash.model.PlayerProfile;

class ProfileCallback implements ResultCallback {
    final LoadProfileCallback owner;
    final PlayerProfile profile;

    ProfileCallback(final LoadProfileCallback storeFlow, final PlayerProfile playerProfile) {
        owner = storeFlow;
        profile = playerProfile;
    }

    @Override
    public void onSuccess(String msg) {
        CloudSync.gameActions.consumeOrders(new ProfileLoadCallback(this), GameSettings.getPlayer().handle, profile.consumedOrders);
    }

    @Override
    public void onFailure(String msg) {
        Gdx.app.log("CONSUME", msg);
        owner.callback.onFailure(msg);
    }

}

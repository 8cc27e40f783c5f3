/*
 * Ends the consume step started by ProfileCallback by reporting to the owning
 * LoadProfileCallback's callback. A returned profile counts as success and is sent as an empty
 * message rather than passed on. An error message passes through unchanged.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.model.PlayerProfile;

class ProfileLoadCallback implements Callback<PlayerProfile> {
    final ProfileCallback parent;

    ProfileLoadCallback(final ProfileCallback profileCallback) {
        parent = profileCallback;
    }

    @Override
    public void onResult(PlayerProfile playerProfile) {
        parent.owner.callback.onSuccess("");
    }

    @Override
    public void onError(String msg) {
        parent.owner.callback.onFailure(msg);
    }
}

/*
 * Handles the user profile fetch for the store. On success it saves the profile and refreshes the
 * session. On failure it shows a message with a retry that reloads the store.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.CloudSync;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;
import com.bririren.solarsmash.friends.dialog.MessageDialog;
import com.bririren.solarsmash.model.PlayerProfile;

class UserRetrieveCallback implements Callback<PlayerProfile> {
  final StoreScreen store;
  
  UserRetrieveCallback(StoreScreen store) {
    this.store = store;
  }
  
  @Override
  public void onSuccess(PlayerProfile profile) {
    // The profile is stored in GameSettings before the refresh starts, so the refresh runs with it
    // already in place.
    GameSettings.setProfile(profile);
    CloudSync.refresh(store.sessionRequest);
  }
  
  @Override
  public void onFailure(String failureMessage) {
    // The retry button reaches the store through this callback.
    ButtonDialog dialog = new ButtonDialog(store.skin, new MessageDialog("Could not retrieve user.\n\nPlease try again.", store.skin), new RetryUserListener(this));
    store.stage.addActor(dialog);
  }
}

/*
 * Runs after the transport's sign-in for a provider. It reads the stored external id for the
 * signed-in type from preferences and asks the server to link that id to the current player's
 * handle, and AccountLinkCallback receives the answer. A sign-in failure shows an error naming the
 * provider given at construction.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.net.LoginCallback;

class FacebookLoginCallback implements LoginCallback {
    final FriendsScreen screen;
    final String provider;

    FacebookLoginCallback(FriendsScreen friendsScreen, String providerId) {
        this.screen = friendsScreen;
        this.provider = providerId;
    }

    @Override
    public void onSignedIn(String type, String token) {
        Gdx.app.log("FRIENDS", "Sign in suceeded");

        Preferences prefs = Gdx.app.getPreferences("galConPrefs");


        // The key is the type followed by "_id", so type "facebook" reads the key "facebook_id".
        String idKey = type + "_id";
        String id = prefs.getString(idKey);
        prefs.flush();

        linkAccount(type, id);
    }

    private void linkAccount(String providerId, String externalId) {

        screen.serverApi.linkAccount(new AccountLinkCallback(this, externalId, providerId), GameSettings.getInstance().handle, externalId, providerId);
    }

    @Override
    public void onFailure(String error) {
        screen.showError("Unable to connect to " + provider);
    }
}

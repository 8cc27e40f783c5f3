/*
 * Logs in without any network service, using a random UUID stored in the "galConPrefs" preferences
 * as the user's id. The id is created on first use and reused afterwards, so login and silentLogin
 * report the same "local" id for one install. Loading friends, posting and activity results throw
 * IllegalStateException.
 */
package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.listener.DialogListener;
import com.bririren.solarsmash.listener.FriendsListener;
import com.bririren.solarsmash.listener.LoginCallback;

import java.util.UUID;

public class LocalLoginProvider implements LoginProvider
{
    @Override
    public void login(LoginCallback callback) {
        // Only login records the id in GameSettings and under "local_id"; silentLogin skips both
        // steps.
        String id = getOrCreateInstallId();
        GameSettings.getInstance().setUserId("local", id);
        Preferences prefs = Gdx.app.getPreferences("galConPrefs");
        prefs.putString("local_id", id);
        prefs.flush();

        // The callback runs synchronously on the calling thread, after the preferences have been
        // flushed.
        callback.onSuccess("local", id);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Object data) {
        throw new IllegalStateException("Method not supported");
    }

    @Override
    public void silentLogin(LoginCallback callback) {
        String installId = getOrCreateInstallId();
        callback.onSuccess("local", installId);
    }

    private String getOrCreateInstallId() {
        Preferences prefs = Gdx.app.getPreferences("galConPrefs");
        String id = prefs.getString("INSTALL_ID");
        // An absent key reads as the empty string. For example, a fresh install reads "",
        // generates and saves a UUID, and every later call returns that same string.
        if (id == null || id.length() <= 0) {
            id = UUID.randomUUID().toString();
            prefs.putString("INSTALL_ID", id);
            prefs.flush();
        }
        return id;
    }

    @Override
    public void loadFriends(FriendsListener listener) {
        throw new IllegalStateException("Method not supported");
    }

    @Override
    public void postMessage(DialogListener listener, String message) {
        throw new IllegalStateException("Method not supported");
    }
}

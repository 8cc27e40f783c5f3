/*
 * Handles the server reply to a handle request from ChooseHandleScreen. A successful result saves
 * the handle under "galConPrefs", installs the returned player in GameSettings and tells the
 * screen the handle is ready.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.model.HandleResult;
import com.bririren.solarsmash.net.Callback;

class HandleSetListener implements Callback<HandleResult> {
    final ChooseHandleScreen owner;

    @Override
    public void onSuccess(HandleResult result) {
        // An unsuccessful result only hides the spinner; this listener sets no error text for it.
        if (result.success) {
            Preferences preferences = Gdx.app.getPreferences("galConPrefs");
            preferences.putString("handle", result.player.handle);
            // flush writes the change to storage; until then it exists only in memory.
            preferences.flush();
            GameSettings.setPlayer(result.player);
            owner.onHandleReady();
        }
        owner.loadingIndicator.hide();
    }

    @Override
    public void onFailure(String s) {
        owner.errorLabel.setText(s);
        owner.loadingIndicator.hide();
    }

    HandleSetListener(ChooseHandleScreen screen) {
        owner = screen;
    }
}

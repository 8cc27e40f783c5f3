/*
 * Handles the player profile that authentication returns on ChooseHandleScreen and picks the next
 * step. A profile that needs sign-in sets the state to "signIn"; one without a handle prompts for
 * one. One with a handle is installed in GameSettings, saved to preferences and reported ready. On
 * failure the message appears in a dialog whose touch retries the sign-in.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.ui.matchmaking.DialogMessage;
import com.bririren.solarsmash.ui.matchmaking.TouchDialog;

class SignInResultListener implements Callback<PlayerProfile> {
    final ChooseHandleScreen owner;

    @Override
    public void onSuccess(PlayerProfile playerprofile) {
        if (playerprofile.needsSignIn)
            owner.state = "signIn";
        else
        if (playerprofile.handle == null || playerprofile.handle.isEmpty()) {
            owner.promptForHandle();
        } else {
            GameSettings.setPlayer(playerprofile);
            Preferences preferences = Gdx.app.getPreferences("galConPrefs");
            preferences.putString("handle", playerprofile.handle);
            preferences.flush();
            owner.onHandleReady();
        }
        // Reached on every success path, so the spinner comes down whichever step was chosen.
        owner.loadingIndicator.hide();
    }

    @Override
    public void onFailure(String s) {
        owner.loadingIndicator.hide();
        TouchDialog dialog = new TouchDialog(owner.context, new DialogMessage(s, owner.context), new SignInRetryListener(this));
        owner.stage.addActor(dialog);
    }

    SignInResultListener(ChooseHandleScreen screen) {
        owner = screen;
    }
}

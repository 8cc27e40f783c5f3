/*
 * Click handler for the sign-in failure dialog. It reads the saved auth provider and that
 * provider's id from "galConPrefs", then signs in again with them, reporting to the screen's
 * authListener.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SignInRetryListener extends ClickListener {
    final SignInResultListener parent;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Preferences preferences = Gdx.app.getPreferences("galConPrefs");
        String provider = preferences.getString("socialAuthProvider");
        // The id key is the provider name followed by "_id". For example, a saved provider "x"
        // reads the key "x_id".
        String providerId = preferences.getString(provider + "_id");
        parent.owner.authService.signInWithId(parent.owner.authListener, providerId, provider);
    }

    SignInRetryListener(SignInResultListener signinresultlistener) {
        parent = signinresultlistener;
    }
}

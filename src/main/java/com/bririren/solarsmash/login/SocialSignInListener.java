/*
 * Click handler for one social sign-in button on AuthScreen. It logs the provider, clears any
 * earlier error, shows the spinner and starts sign-in with that provider.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SocialSignInListener extends ClickListener {
    final AuthScreen owner;
    final String authProvider;

    public SocialSignInListener(AuthScreen screen, String authProvider) {
        owner = screen;
        this.authProvider = authProvider;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.app.log("SIGNIN", "Sign in with auth: " + authProvider);
        owner.errorLabel.setText("");
        owner.loadingIndicator.show();
        // The screen itself is passed as the callback, so the sign-in result comes back to it.
        owner.authService.signIn(owner, authProvider);
    }
}

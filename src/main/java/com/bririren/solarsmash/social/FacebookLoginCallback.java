/*
 * Handles the outcome of a Facebook login. Success asks the owning connector to fetch the profile.
 * Cancel and error are posted to the libGDX thread as runnables, and those report to the owner's
 * login callback.
 */
package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback {
    final SocialConnector owner;

    FacebookLoginCallback(SocialConnector owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        LoginResult loginResult = (LoginResult) o;
        handleLoginResult(loginResult);
    }

    public void handleLoginResult(LoginResult loginResult) {
        // The login flow goes on through the profile request; the result's contents are not read
        // here.
        owner.fetchProfile();
    }

    @Override
    public void onCancel() {
        // postRunnable defers the report to the libGDX render thread instead of running it on the
        // SDK's callback thread.
        Gdx.app.postRunnable(new LoginCancelled(this));
    }

    @Override
    public void onError(FacebookException e) {
        Gdx.app.postRunnable(new LoginErrorNotice(this));
    }
}

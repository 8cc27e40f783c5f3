/*
 * Handles the Facebook login made in order to reach the friend list. Success makes the owner fetch
 * friends for the same listener. Cancel and error are posted to the libGDX thread as
 * FriendsCancelled or FriendsError, and both report to that listener.
 */
package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.bririren.solarsmash.listener.FriendsListener;

class FriendsLoginCallback implements FacebookCallback
{
    final SocialConnector owner;
    final FriendsListener listener;

    FriendsLoginCallback(SocialConnector owner, FriendsListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        LoginResult loginResult = (LoginResult) o;
        handleFriendsLogin(loginResult);
    }

    public void handleFriendsLogin(LoginResult loginResult) {
        // The listener kept from construction is passed on, so the friends reach the caller that
        // started this login.
        owner.fetchFriends(listener);
    }

    @Override
    public void onCancel() {
        Gdx.app.postRunnable(new FriendsCancelled(this));
    }

    @Override
    public void onError(FacebookException e) {
        Gdx.app.postRunnable(new FriendsError(this));
    }
}

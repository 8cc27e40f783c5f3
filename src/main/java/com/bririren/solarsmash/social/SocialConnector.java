package com.bririren.solarsmash.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.Gdx;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.listener.DialogListener;
import com.bririren.solarsmash.listener.FriendsListener;
import com.bririren.solarsmash.listener.LoginCallback;

/**
 * Facebook sign-in provider: logs in with the Facebook SDK, then fetches the profile to store the
 * user's id before reporting the access token; friends and invites use the same session.
 */
public class SocialConnector implements LoginProvider {
    final Activity activity;
    /**
     * One manager for login and share results; onActivityResult feeds it.
     */
    final CallbackManager callbackManager;
    LoginCallback loginCallback;

    public SocialConnector(Activity activity) {
        this.activity = activity;
        this.callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void login(LoginCallback callback) {
        // Kept for FacebookLoginCallback to report to; a later login replaces it.
        this.loginCallback = callback;
        // Registering again replaces the login handler, so this result reaches
        // FacebookLoginCallback even after loadFriends registered its own.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
        LoginManager.getInstance().logInWithReadPermissions(activity, new SeededStringList(this, 1, "user_friends"));
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Object data) {
        // Login and share dialogs answer through the activity result; data must be an Intent, or
        // the cast throws.
        return callbackManager.onActivityResult(requestCode, resultCode, (Intent) data);
    }

    @Override
    public void silentLogin(LoginCallback callback) {
        // A current session answers at once with its token; without one the login is started.
        if (AccessToken.getCurrentAccessToken() != null) {
            // Posted to the render thread, so the callback runs there.
            Gdx.app.postRunnable(new TokenDelivery(this, callback));
        } else {
            login(callback);
        }
    }

    @Override
    public void loadFriends(FriendsListener listener) {
        // Without a session, it logs in first and loads friends after the login succeeds.
        if (AccessToken.getCurrentAccessToken() != null) {
            fetchFriends(listener);
        } else {
            // The login result goes to a handler holding listener, replacing the plain login
            // handler.
            LoginManager.getInstance().registerCallback(callbackManager, new FriendsLoginCallback(this, listener));
            LoginManager.getInstance().logInWithReadPermissions(activity, new SeededStringList(this, 1, "user_friends"));
        }
    }

    @Override
    public void postMessage(DialogListener listener, String friendId) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentDescription("Hey, come play me in Solar Smash. Invite me using the handle \""
                        + GameSettings.getInstance().handle
                        + "\". Download from http://downloads.example/ ")
                .setPeopleIds(new SeededStringList(this, 1, friendId))
                .build();
        ShareDialog dialog = new ShareDialog(activity);
        // Registered on the same manager, so onActivityResult delivers the share result to
        // ShareCallback.
        dialog.registerCallback(callbackManager, new ShareCallback(this, listener));
        dialog.show(content);
    }

    /**
     * Loads the logged-in user's profile; ProfileCallback stores the id and reports the token.
     */
    void fetchProfile() {
        // Runs asynchronously; the login is reported only once this answer arrives.
        GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new ProfileCallback(this)).executeAsync();
    }

    /**
     * Loads the user's friends with the fields FriendsListCallback reads.
     */
    void fetchFriends(FriendsListener listener) {
        GraphRequest request = GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(),
                new FriendsListCallback(this, listener));
        Bundle parameters = new Bundle();
        // The response holds only these fields, and FriendsListCallback reads each of them.
        parameters.putString("fields", "id,name,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }
}

package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookDevice;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.HashSet;

/**
 * Stand-in for the Facebook SDK's LoginManager (not the real SDK). A login finishes on the main
 * thread without a login screen: it succeeds for the user the device holds, making that user's
 * token the current one, and fails when the device holds no user. The answer goes to the callback
 * registered last.
 */
public class LoginManager {

    static LoginManager instance;

    FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(new LoginAttempt(this, callback, new HashSet<String>(permissions)));
    }

    /**
     * Ends a login: called on the main thread by LoginAttempt.
     */
    void finishLogin(FacebookCallback<LoginResult> callback, HashSet<String> permissions) {
        if (FacebookDevice.getUserId() == null) {
            if (callback != null) {
                callback.onError(new FacebookException("No Facebook user is logged in on this device."));
            }
            return;
        }
        AccessToken token = new AccessToken(FacebookDevice.getToken());
        AccessToken.setCurrentAccessToken(token);
        if (callback != null) {
            callback.onSuccess(new LoginResult(token, permissions));
        }
    }
}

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

/**
 * Stand-in for the Facebook SDK's LoginManager (not the real SDK). A login finishes on the main
 * thread without a login screen: it succeeds for the user the device holds, making that user's
 * token the current one, and fails when the device holds no user. The answer goes to the callback
 * registered last.
 */
public class LoginManager implements Runnable {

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
        // Shows no login screen and ignores the permissions, unlike the SDK's login activity.
        new Handler(Looper.getMainLooper()).post(this);
    }

    /**
     * Ends a login, on the main thread.
     */
    @Override
    public void run() {
        if (FacebookDevice.getUserId() == null) {
            callback.onError(new FacebookException("No Facebook user is logged in on this device."));
            return;
        }
        AccessToken.setCurrentAccessToken(new AccessToken(FacebookDevice.getToken()));
        callback.onSuccess(new LoginResult());
    }
}

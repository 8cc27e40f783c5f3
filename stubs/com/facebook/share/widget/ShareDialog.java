package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookDevice;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in for the Facebook SDK's ShareDialog (not the real SDK). A share finishes on the main
 * thread without a dialog: it is posted (kept in FacebookDevice) when the device holds a Facebook
 * user, and fails otherwise.
 */
public class ShareDialog {

    FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        new Handler(Looper.getMainLooper()).post(new ShareAttempt(this, content));
    }

    /**
     * Ends a share: called on the main thread by ShareAttempt.
     */
    void finishShare(ShareLinkContent content) {
        if (FacebookDevice.getUserId() == null) {
            if (callback != null) {
                callback.onError(new FacebookException("No Facebook user is logged in on this device."));
            }
            return;
        }
        FacebookDevice.addShare(content);
        if (callback != null) {
            callback.onSuccess(new Sharer.Result(FacebookDevice.getUserId() + "_" + FacebookDevice.getShares().size()));
        }
    }
}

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
public class ShareDialog implements Runnable {

    FacebookCallback<Sharer.Result> callback;
    ShareLinkContent content;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        this.content = content;
        // Never cancels; the SDK calls onCancel when the dialog is closed.
        new Handler(Looper.getMainLooper()).post(this);
    }

    /**
     * Ends the share, on the main thread.
     */
    @Override
    public void run() {
        if (FacebookDevice.getUserId() == null) {
            callback.onError(new FacebookException("No Facebook user is logged in on this device."));
            return;
        }
        FacebookDevice.addShare(content);
        callback.onSuccess(new Sharer.Result());
    }
}

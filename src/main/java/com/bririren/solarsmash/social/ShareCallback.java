/*
 * Maps the three outcomes of a Facebook share to runnables posted on the libGDX thread. Success,
 * cancel and error become ShareSuccess, ShareCancel and ShareError, and each calls the matching
 * method of the dialog listener.
 */
package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.bririren.solarsmash.listener.DialogListener;

class ShareCallback implements FacebookCallback
{
    final SocialConnector owner;
    final DialogListener listener;

    ShareCallback(SocialConnector owner, DialogListener listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        Sharer.Result result = (Sharer.Result) o;
        handleShareResult(result);
    }

    public void handleShareResult(Sharer.Result result) {
        // The share result's contents are not read, so every success is reported the same way.
        Gdx.app.postRunnable(new ShareSuccess(this));
    }

    @Override
    public void onCancel() {
        Gdx.app.postRunnable(new ShareCancel(this));
    }

    @Override
    public void onError(FacebookException e) {
        Gdx.app.postRunnable(new ShareError(this));
    }
}

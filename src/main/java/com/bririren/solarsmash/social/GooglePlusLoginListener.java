package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.listener.DialogListener;
import com.bririren.solarsmash.listener.LoginCallback;

/**
 * Once sign-in succeeds, loads people and posts a message for the signed-in account; the two
 * strings passed to onSuccess are ignored.
 */
class GooglePlusLoginListener implements LoginCallback
{
    final GooglePlusLogin owner;
    final DialogListener listener;
    final String localId;

    GooglePlusLoginListener(GooglePlusLogin owner, DialogListener listener, String localId)
    {
        this.owner = owner;
        this.listener = listener;
        this.localId = localId;
    }

    @Override
    public void onSuccess(String ignore1, String ignore2) {
        // the signed-in Google+ user
        com.google.android.gms.plus.a.b.a_2 me = com.google.android.gms.plus.e.g.a(owner.plusClient);
        // The lookup reads from the owner's client, so that client must already be connected when
        // onSuccess runs.
        GooglePlusLogin.loadPeopleAndPost(owner, listener, me, localId);
    }

    @Override
    public void onError(String message) {
        // The incoming message is dropped and the listener always gets the same fixed text.
        Gdx.app.postRunnable(new LoginFailure(this));
    }
}

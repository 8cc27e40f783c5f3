package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.listener.DialogListener;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;
import com.bririren.solarsmash.listener.LoginCallback;

/**
 * Once sign-in succeeds, loads people and posts a message for the signed-in account; the two
 * strings passed to onSuccess are ignored.
 */
class GooglePlusLoginListener implements LoginCallback
{
    final GooglePlusLogin owner;
    final DialogListener listener;
    final String friendId;

    GooglePlusLoginListener(GooglePlusLogin owner, DialogListener listener, String friendId)
    {
        this.owner = owner;
        this.listener = listener;
        this.friendId = friendId;
    }

    @Override
    public void onSuccess(String provider, String token) {
        // the signed-in Google+ user
        Person me = Plus.PeopleApi.getCurrentPerson(owner.plusClient);
        // The lookup reads from the owner's client, so that client must already be connected when
        // onSuccess runs.
        owner.sendInviteTo(listener, me, friendId);
    }

    @Override
    public void onError(String message) {
        // The incoming message is dropped and the listener always gets the same fixed text.
        Gdx.app.postRunnable(new LoginFailure(this));
    }
}

/*
 * Continues a Google+ post once people are loaded. A successful status makes the owner start a
 * share intent for the account with the loaded person buffer. A failed status posts PostFailure,
 * which reports an error through the dialog listener.
 */
package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.listener.DialogListener;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.model.people.Person;

class GooglePlusPostCallback implements ResultCallback<People.LoadPeopleResult>
{
    final GooglePlusLogin owner;
    final Person account;
    final DialogListener listener;

    GooglePlusPostCallback(GooglePlusLogin owner, Person account, DialogListener listener)
    {
        this.owner = owner;
        this.account = account;
        this.listener = listener;
    }

    @Override
    public void onResult(People.LoadPeopleResult result) {
        if (result.getStatus().isSuccess())
        {
            owner.startShareIntent(account, result.getPersonBuffer());
        }
        else
        {
            // The failure is reported from the libGDX thread rather than from the result
            // callback's thread.
            Gdx.app.postRunnable(new PostFailure(this));
        }
    }
}

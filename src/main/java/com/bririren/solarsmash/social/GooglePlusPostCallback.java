package com.bririren.solarsmash.social;

import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.listener.DialogListener;

/**
 * Posts only when the people load reports success; any other status gives the listener an error.
 */
class GooglePlusPostCallback implements com.google.android.gms.common.api.s<com.google.android.gms.plus.d>
{
    final GooglePlusLogin owner;
    final com.google.android.gms.plus.a.b.a_2 account;
    final DialogListener listener;

    GooglePlusPostCallback(GooglePlusLogin owner, com.google.android.gms.plus.a.b.a_2 account, DialogListener listener)
    {
        this.owner = owner;
        this.account = account;
        this.listener = listener;
    }

    @Override
    public void a(com.google.android.gms.plus.d result) {
        // Unlike FriendsCallback, there is no null check here, so a null result throws.
        if (result.b().e())
        {
            GooglePlusLogin.postToPeople(owner, account,
                    result.c());
        }
        else
        {
            Gdx.app.postRunnable(new PostFailure(this));
        }
    }
}

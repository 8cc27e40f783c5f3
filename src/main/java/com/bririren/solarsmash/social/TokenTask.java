/*
 * Fetches a Google OAuth2 token off the main thread for the account email passed as the first
 * parameter, using the owner's activity and scope. Every failure becomes the sentinel "ERROR".
 * deliverToken tells that sentinel apart from a real token and reports it through
 * TokenErrorNotifier, while any other string goes to TokenSuccessNotifier. Both notices are posted
 * to the libGDX thread.
 */
package com.bririren.solarsmash.social;

import android.os.AsyncTask;

import com.badlogic.gdx.Gdx;

import java.io.IOException;

class TokenTask extends AsyncTask<String, Void, String>
{
    final GooglePlusLogin owner;

    TokenTask(GooglePlusLogin owner)
    {
        this.owner = owner;
    }

    @Override
    protected String doInBackground(String... params)
    {
        String email = params[0];

        // Starting from the sentinel means that any path which never assigns a token still reports
        // an error.
        String token = "ERROR";

        try {
            // fetch an OAuth2 token for the account
            token = com.google.android.gms.auth.GoogleAuthUtil.getToken(owner.activity, email, "oauth2:" + owner.loginScope);
        } catch (com.google.android.gms.auth.UserRecoverableAuthException e) {
            token = "ERROR";
            com.a.a.d.a(e);
            // For a recoverable failure, the intent from the exception is launched so the user can
            // resolve it, yet this run still returns "ERROR", so a later attempt has to fetch
            // again.
            owner.activity.startActivity(e.getIntent());
        } catch (IOException e) {
            token = "ERROR";
            com.a.a.d.a(e);
        } catch (com.google.android.gms.auth.GoogleAuthException e) {
            token = "ERROR";
            com.a.a.d.a(e);
        }

        return token;
    }

    @Override
    protected void onPostExecute(String token)
    {
        // onPostExecute runs on the Android UI thread, so delivery still moves to the libGDX
        // thread through postRunnable.
        deliverToken(token);
    }

    protected void deliverToken(String token) {
        if (token.equals("ERROR")) {
            Gdx.app.postRunnable(new TokenErrorNotifier(this));
            return;
        }

        Gdx.app.postRunnable(new TokenSuccessNotifier(this, token));
    }
}

/*
 * Finishes the replay after a silent re-login: stores the new session on the client and resends
 * the saved request with it. Requests built from a parameter map go out again as a GET through
 * ParamApiTask. The others rebuild their body from args[0] and go out as a POST through
 * BodyApiTask.
 */
package com.bririren.solarsmash;

import android.util.Log;

import b.b.b_2;
import b.b.c_2;

import com.a.a.d;
import com.bririren.solarsmash.model.SessionResponse;
import com.bririren.solarsmash.platform.Callback;

class SessionCallback implements Callback<SessionResponse> {

    final SilentLoginCallback loginCallback;

    SessionCallback(SilentLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess(SessionResponse result) {
        Log.i("GameAction", "Silent sign in succeeded.  Session retrieved.");

        // now that we have the session token, we can replay the target request
        loginCallback.client.setSession(result.session);

        // A non-null params map marks a GET request; the map is changed in place, and put replaces
        // any old session value.
        if (loginCallback.request.params != null) {

            // add the session token to the request parameters and retry the request
            loginCallback.request.params.put("session", loginCallback.client.getSession());
            new ParamApiTask<>(loginCallback.client, loginCallback.request.params, loginCallback.request.callback, loginCallback.request.path, loginCallback.request.type).execute("");

        } else {
            // do the same for the body
            try {
                c_2 request = new c_2(loginCallback.request.args[0]);
                request.a("session", (Object) loginCallback.client.getSession());
                new BodyApiTask<>(loginCallback.client, loginCallback.request.callback, loginCallback.request.path, loginCallback.request.type).execute(request.toString());
            } catch (b_2 ae) {
                Log.e("GameAction", "Could not reconstructor json request", ae);
                d.a(ae);

                // The request callback isn't called on this path; only the sign-in listener hears
                // of it.
                loginCallback.client.signInListener.onSignInFailed();
            }
        }
    }

    @Override
    public void onFailure(String error) {
        Log.w("GameAction", "Silent sign in failed on retreiving token with error: " + error);

        // The server's error text is logged but not passed on.
        loginCallback.request.callback.onFailure("Connection error. Please try again.");
    }
}

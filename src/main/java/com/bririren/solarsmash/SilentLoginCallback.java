/*
 * Links a provider's silent sign-in to the game server. ResetSessionTask creates it with the
 * failed request, and on a provider token it asks the client for a session. SessionCallback then
 * uses this object's client and request to replay that request.
 */
package com.bririren.solarsmash;

import android.util.Log;

import com.bririren.solarsmash.api.response.ApiResponse;
import com.bririren.solarsmash.platform.LoginCallback;

class SilentLoginCallback<T extends ApiResponse> implements LoginCallback {

    final ServerClient client;

    ApiTaskParams<T> request;

    public SilentLoginCallback(ServerClient client, ApiTaskParams request) {
        this.client = client;

        this.request = request;
    }

    @Override
    public void onSuccess(String provider, String token) {
        Log.i("GameAction", "Silent sign in succeeded.  Getting session...");
        
        client.requestSession(new SessionCallback(this), provider, token);
    }

    @Override
    public void onFailure(String error) {
        Log.w("GameAction", "Silent sign in failed with error: " + error);

        // A failed silent sign-in is passed to the sign-in listener; the original request callback is
        // not told.
        client.signInListener.onSignInFailed();
    }
}

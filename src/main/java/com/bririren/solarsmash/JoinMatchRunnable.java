package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.joinMatch to the server as POST /joinMatch with the body ServerClient built:
 * joins a waiting game on the given map. The token the caller passed is the session, which the
 * body already carries, so it is not sent again.
 */
class JoinMatchRunnable implements Runnable {

    final ServerClient client;

    final Callback<MatchData> callback;

    final String token;

    final c_2 request;

    JoinMatchRunnable(ServerClient client, Callback<MatchData> callback, String token, c_2 request) {
        this.client = client;
        this.callback = callback;
        this.token = token;
        this.request = request;
    }

    @Override
    public void run() {
        new BodyApiTask<MatchData>(client, callback, "/joinMatch", MatchData.class).execute(request.toString());
    }
}

package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.MatchData;

/**
 * Sends ServerClient.joinMatch to the server as POST /joinMatch with the body ServerClient built:
 * joins a waiting game on the given map. The token the caller passed is the session, which the
 * body already carries, so it is not sent again.
 */
class JoinMatchRunnable extends RequestRunnable {

    JoinMatchRunnable(ServerClient client, Callback<MatchData> callback, String token, c_2 request) {
        // The parameter map is null, so only the body is sent, and it already holds the session.
        super(client, null, callback, "/joinMatch", MatchData.class, request);
    }
}

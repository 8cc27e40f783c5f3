package com.bririren.solarsmash;

import b.b.c_2;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.PlayerProfileList;

/**
 * Sends ServerClient.searchProfiles to the server as POST /searchProfiles with the body
 * ServerClient built: links a provider's account; more than one profile may come back to choose
 * from.
 */
class SearchProfilesRunnable extends RequestRunnable {

    SearchProfilesRunnable(ServerClient client, Callback<PlayerProfileList> callback, c_2 request) {
        // Null params sends request as the POST body; the answer is read as a PlayerProfileList,
        // which may hold several profiles.
        super(client, null, callback, "/searchProfiles", PlayerProfileList.class, request);
    }
}

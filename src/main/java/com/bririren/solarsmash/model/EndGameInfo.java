package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of how a match ended.
 *
 */
public class EndGameInfo extends ApiResponse {
    /** The winner's handle ("winner" key). */
    public String handle;

    @Override
    protected void readBody(c_2 json) {
        // MatchData.hasEnded treats an empty winner handle as a match still going.
        handle = json.q("winner");
    }
}

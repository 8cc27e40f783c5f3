package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of how many of the player's matches are still open.
 *
 */
public class GameInfo extends ApiResponse {
    public int openGameCount;

    @Override
    protected void readBody(c_2 json) {
        // GameCounts calls this before reading its own counts.
        openGameCount = json.m("openGameCount");
    }
}

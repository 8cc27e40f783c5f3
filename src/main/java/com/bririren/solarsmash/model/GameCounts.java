package com.bririren.solarsmash.model;

import b.b.c_2;

/**
 *
 * Backend representation of the menu's game counts: matches waiting for the player's move and
 * invitations to the player, besides the open matches.
 *
 */
public class GameCounts extends GameInfo {
    public int continueCount;
    public int challengeCount;

    @Override
    protected void readBody(c_2 json) {
        // The parent reads openGameCount from the same body first, so all three counts come from
        // one response.
        super.readBody(json);
        continueCount = json.m("continueCount");
        challengeCount = json.m("challengeCount");
    }
}

/*
 * One leaderboard row, read from its handle, score and rank keys; LeaderboardData groups rows by
 * board and uses the handle alone to spot duplicates when merging.
 */
package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of one row of a leaderboard.
 *
 */
public class ScoreEntry extends ApiResponse {
    public String handle;
    public int score;
    public int rank;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        handle = json.h("handle");
        score = json.m("score");
        rank = json.m("rank");
    }
}

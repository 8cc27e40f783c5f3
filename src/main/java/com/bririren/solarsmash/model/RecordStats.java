/*
 * Holds a player's wins and losses from the keys of the same names; MatchData stores these by
 * handle.
 */
package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a win/loss record.
 *
 */
public class RecordStats extends ApiResponse {
    public int wins;
    public int losses;

    @Override
    protected void readBody(c_2 json) {
        wins = json.m("wins");
        losses = json.m("losses");
    }
}

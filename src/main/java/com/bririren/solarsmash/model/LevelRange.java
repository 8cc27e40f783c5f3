package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a the level ranges.
 *
 */
public class LevelRange extends ApiResponse {
    public Long level;
    public int startFrom;
    public int endAt;
    /** Rank name; levelName is the same value. */
    public String name;
    public String levelName;
    @Override
    protected void readBody(c_2 json) throws b_2 {
        level = json.g("level");
        // Start and end arrive as strings; a non-numeric value throws NumberFormatException.
        startFrom = Integer.parseInt(json.h("startFrom"));
        endAt = Integer.parseInt(json.h("endAt"));
        name = json.q("name");
        levelName = name;
    }
}

package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of the answer to choosing a handle: success and the new player.
 *
 */
public class HandleResult extends ApiResponse {
    public boolean success;
    public PlayerProfile player;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        success = json.k("success");
        // Without a player key the field stays null, whatever success says, so check it before
        // use.
        if (json.i("player")) {
            player = new PlayerProfile();
            player.parse(json.f("player"));
        }
    }
}

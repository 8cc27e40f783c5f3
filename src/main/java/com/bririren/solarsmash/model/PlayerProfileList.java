/*
 * Reads either a list of profiles or a single one: with an options array, each element is parsed
 * into its own PlayerProfile; otherwise the whole json is parsed as one profile.
 */
package com.bririren.solarsmash.model;

import java.util.ArrayList;
import java.util.List;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a list of player profiles.
 *
 */
public class PlayerProfileList extends ApiResponse {

    public List<PlayerProfile> profiles = new ArrayList<>();

    @Override
    protected void readBody(c_2 json) throws b_2 {
        if (json.i("options")) {
            a_2 items = json.e("options");
            for (int i = 0; i < items.a(); ++i) {
                PlayerProfile playerProfile = new PlayerProfile();
                playerProfile.parse(items.f(i));
                profiles.add(playerProfile);
            }
        } else {
            PlayerProfile playerProfile = new PlayerProfile();
            playerProfile.parse(json);
            profiles.add(playerProfile);
        }
    }
}

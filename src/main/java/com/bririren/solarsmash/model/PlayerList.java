/*
 * Builds the players list from the items array; each element becomes an Entry whose auth is parsed
 * through AuthProviders and whose handle and xp are set before link() is called and the entry is
 * added.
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
 * Backend representation of a a list of players.
 *
 */
public class PlayerList extends ApiResponse {
    public List<Player> players = new ArrayList<>();

    @Override
    protected void readBody(c_2 json) throws b_2 {
        a_2 items = json.n("items");
        // A null items value leaves players empty.
        if (items!=null) {
            for (int i = 0; i < items.a(); ++i) {
                c_2 playerJson = items.f(i);
                Entry entry = new Entry();
                entry.auth = new AuthProviders();
                entry.auth.parse(playerJson.f("auth"));
                entry.handle = playerJson.a("handle", "");
                entry.xp = playerJson.d("xp");
                // link() runs only after auth, handle and xp are set, so it sees a filled entry.
                entry.link();
                players.add(entry);
            }
        }
    }
}

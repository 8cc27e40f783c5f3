package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a set of named settings, every value a string.
 *
 */
public class GameConfig extends ApiResponse {
    private c_2 values = new c_2();

    @Override
    protected void readBody(c_2 json) {
        // Keeps the body object itself, not a copy; getValue reads it on each call.
        values = json;
    }

    /**
     * The value for the key, or "" when it is absent.
     */
    public String getValue(String key) {
        return values.q(key);
    }
}

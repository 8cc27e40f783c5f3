package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of whether a handle is still free.
 *
 */
public class HandleLookup extends ApiResponse {
    public boolean available;

    @Override
    protected void readBody(c_2 json) {
        available = json.k("available");
    }
}

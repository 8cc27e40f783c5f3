package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a result with a success boolean
 *
 */
public class Result extends ApiResponse {
    public boolean success;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        // Success is read from the "success" key.
        success = json.b("success");
    }
}

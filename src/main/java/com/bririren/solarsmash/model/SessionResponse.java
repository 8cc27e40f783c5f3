/*
 * Reads the session value and stores the json's error entry in the error field inherited from
 * ApiResponse.
 */
package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a a session response.
 *
 */
public class SessionResponse extends ApiResponse {
    public String session;

    @Override
    protected void readBody(c_2 json) {
        error = json.q("error");
        session = json.q("session");
    }
}

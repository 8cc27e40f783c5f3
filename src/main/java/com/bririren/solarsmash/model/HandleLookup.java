package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of whether a handle is still free; nothing in it is read.
 *
 */
public class HandleLookup extends ApiResponse {

    /**
     * Leaves the body unread; the class has no fields to fill.
     */
    @Override
    protected void readBody(c_2 json) {
    }
}

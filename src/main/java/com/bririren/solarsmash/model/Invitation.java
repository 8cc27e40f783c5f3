package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of an invitation.
 *
 */
public class Invitation extends ApiResponse {
    public String invitee;
    public String status;
    /** Same value as invitee. */
    public String handle;

    @Override
    protected void readBody(c_2 json) {
        // Invitee and status are read the same way and share its result for a missing key.
        invitee = json.q("invitee");
        status = json.q("status");
        handle = invitee;
    }
}

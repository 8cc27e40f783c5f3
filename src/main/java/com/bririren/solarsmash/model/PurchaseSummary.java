package com.bririren.solarsmash.model;

import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of a purchase summary; nothing in it is read.
 *
 */
public class PurchaseSummary extends ApiResponse {

    /**
     * Leaves the body unread; there are no fields to fill.
     */
    @Override
    protected void readBody(c_2 json) {
    }
}

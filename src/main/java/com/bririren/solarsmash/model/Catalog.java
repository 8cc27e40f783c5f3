package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of what the store sells; InventoryList is the form the store reads.
 *
 */
public class Catalog extends ApiResponse {

    /**
     * Reads nothing; subclasses such as InventoryList read the body.
     */
    @Override
    protected void readBody(c_2 json) throws b_2 {
    }
}

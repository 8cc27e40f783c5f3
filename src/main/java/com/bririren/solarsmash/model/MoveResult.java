/*
 * Fills a move result from the json passed to readBody; num is copied into number, and moved is
 * rebuilt on each read so entries never carry over between reads.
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
 * Backend representation of a a move result.
 *
 */
public class MoveResult extends ApiResponse {
    public int num;
    /** Same value as num. */
    public int number;
    public List<String> moved = new ArrayList<>();

    @Override
    protected void readBody(c_2 json) throws b_2 {
        num = json.d("num");
        number = num;
        moved = new ArrayList<>();
        a_2 items = json.n("moved");
        // When json.n yields null, moved stays an empty list rather than null.
        if (items!=null) {
            for (int i = 0; i < items.a(); ++i) {
                String move = items.h(i);
                moved.add(move);
            }
        }
    }
}

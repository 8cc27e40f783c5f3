package com.bririren.solarsmash.model;

import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of one of the player's matches in a list: game id, opponent, round,
 * winner and whether the player's move is due.
 *
 */
public class OpponentEntry extends ApiResponse {
    /** The game id. */
    public String id;
    public String opponent;
    public int round;
    public String winner;
    public String status;
    /** The player's move is due. */
    public boolean highlighted;

    @Override
    protected void readBody(c_2 json) throws b_2 {
        id = json.h("id");
        opponent = json.q("opponent");
        round = json.m("round");
        winner = json.q("winner");
        status = json.q("status");
        highlighted = json.k("moveAvailable");
    }

    /**
     * Finished means won by someone, or, when declined counts, declined.
     */
    public boolean isFinished(boolean countDeclined) {
        // Declined counts only when asked for; a non-empty winner is enough on its own. The
        // constant goes first so a null status gives false.
        return !winner.isEmpty() || (countDeclined && "DECLINED".equals(status));
    }
}

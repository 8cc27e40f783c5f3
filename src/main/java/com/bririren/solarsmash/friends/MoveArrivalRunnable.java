package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.Move;

/**
 * Runs when a move icon has reached its end position (SetFlagRunnable).
 */
class MoveArrivalRunnable extends SetFlagRunnable {

    /**
     * Adds nothing to SetFlagRunnable; the screen and move go straight to it.
     */
    MoveArrivalRunnable(SectorScreen screen, Move move) {
        super(screen, move);
    }
}

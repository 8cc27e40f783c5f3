package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.bririren.solarsmash.model.Move;

/**
 * Fired by a fleet icon of the fleet bar when it is touched; carries its move.
 */
public class UnitClickEvent extends Event {
    private final int turn;
    private final Move move;

    /**
     * Both values are stored unchanged. The fleet bar's listener gets them through onMoveAccepted.
     */
    public UnitClickEvent(int turn, Move move) {
        this.turn = turn;
        this.move = move;
    }

    public int getTurn() {
        return turn;
    }

    public Move getMove() {
        return move;
    }
}

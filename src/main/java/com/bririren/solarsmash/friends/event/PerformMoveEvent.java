package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.bririren.solarsmash.model.Move;

import java.util.List;

/**
 * Fired by the fleet bar's perform button with the player's moves to send.
 */
public class PerformMoveEvent extends Event {
    private final List<Move> moves;

    /**
     * The list is kept as given, not copied, so later changes to it show through.
     */
    public PerformMoveEvent(List<Move> moves) {
        this.moves = moves;
    }

    public List<Move> getMoves() {
        return moves;
    }
}

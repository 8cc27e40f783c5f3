package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.bririren.solarsmash.model.Move;

import java.util.List;

/**
 * Listener on the fleet bar: a touched fleet icon goes to onMoveAccepted, the perform button's
 * move list to onMovesReady.
 */
public abstract class MoveListBase implements EventListener {

    @Override
    public boolean handle(Event event) {
        // Returning true marks the event handled. Each of the two event types goes to its own
        // callback.
        if (event instanceof PerformMoveEvent) {
            onMovesReady(((PerformMoveEvent) event).getMoves());
            return true;
        }
        if (event instanceof UnitClickEvent) {
            UnitClickEvent click = (UnitClickEvent) event;
            onMoveAccepted(click.getTurn(), click.getMove());
            return true;
        }
        // Any other event is left for other listeners.
        return false;
    }

    protected abstract void onMoveAccepted(int turn, Move move);

    public abstract void onMovesReady(List<Move> moves);
}

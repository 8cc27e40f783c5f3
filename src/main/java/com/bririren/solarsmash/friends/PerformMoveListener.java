/*
 * On a click, gathers from the match every move that belongs to the current settings and starts
 * from the current player's id. It then fires them from the bar as one PerformMoveEvent.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.event.PerformMoveEvent;
import com.bririren.solarsmash.model.Move;

import java.util.ArrayList;
import java.util.List;

class PerformMoveListener extends ClickListener {
    final FleetBar bar;

    PerformMoveListener(FleetBar bar) {
        this.bar = bar;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        List<Move> moves = new ArrayList<Move>();
        for (Move move : bar.context.moves) {
            if (move.belongsTo(GameSettings.getInstance()) && move.sourceId == bar.context.player.id) {
                moves.add(move);
            }
        }
        // The list may be empty, and the bar's icon selection is not consulted.
        bar.fire(new PerformMoveEvent(moves));
    }
}

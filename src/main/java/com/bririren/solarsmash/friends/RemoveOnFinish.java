/*
 * Final step of the fade sequence built in removeUnit: drops the move's icon from the bar's map
 * and rebuilds the row.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.bririren.solarsmash.model.Move;

class RemoveOnFinish extends RunnableAction {
    final FleetBar bar;
    final Move move;

    RemoveOnFinish(FleetBar bar, Move move) {
        this.bar = bar;
        this.move = move;
    }

    @Override public void run() {
        bar.unitIcons.remove(move);
        bar.rebuildList();
    }
}

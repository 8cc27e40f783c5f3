package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.a.l;
import com.bririren.solarsmash.model.Move;

class RemoveOnFinish extends l {
    final FleetBar bar;
    final Move move;

    RemoveOnFinish(FleetBar bar, Move move) {
        this.bar = bar;
        this.move = move;
    }

    @Override public void c() {
        // Runs when the remove action finishes, then rebuilds the list so the icon disappears.
        bar.unitIcons.remove(move);
        bar.rebuildList();
    }
}

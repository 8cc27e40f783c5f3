/*
 * Clicking an icon fires a UnitClickEvent for its move from the bar, not from the icon, so
 * listeners on the bar and its ancestors receive it.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.friends.event.UnitClickEvent;
import com.bririren.solarsmash.model.Move;

class UnitClickListener extends ClickListener {
    final FleetBar bar;
    final Move move;

    UnitClickListener(FleetBar bar, Move move) {
        this.bar = bar;
        this.move = move;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        bar.fire(new UnitClickEvent(0, move));
    }
}

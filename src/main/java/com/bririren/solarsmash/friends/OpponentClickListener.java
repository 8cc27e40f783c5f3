/*
 * Handles a tap on an opponent row by passing that row's entry and the player's own handle from
 * GameSettings to the picker's selectOpponent.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.model.OpponentEntry;

class OpponentClickListener extends ClickListener {

    final OpponentPicker owner;
    final OpponentEntry entry;

    OpponentClickListener(OpponentPicker owner, OpponentEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The handle is read at click time, so a handle changed after this listener was created is
        // still the one used.
        owner.selectOpponent(entry, GameSettings.getInstance().handle);
    }
}

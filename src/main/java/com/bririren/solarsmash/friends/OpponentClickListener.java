package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.f.a.f;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.model.OpponentEntry;

class OpponentClickListener extends g {

    final OpponentPicker owner;
    final OpponentEntry entry;

    OpponentClickListener(OpponentPicker owner, OpponentEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void b(f event, float x, float y) {
        // Passes the player's own handle along with the chosen opponent.
        owner.selectOpponent(entry, GameSettings.getInstance().handle);
    }
}

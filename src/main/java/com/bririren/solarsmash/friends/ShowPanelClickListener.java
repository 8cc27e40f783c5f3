package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.j;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.friends.matchmaking.ProfilePopup;

class ShowPanelClickListener extends g {

    final OpponentPicker owner;
    final j container;

    ShowPanelClickListener(OpponentPicker owner, j container) {
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void b(f event, float x, float y) {
        // The popup is stored on the owner, so ConnectCallback can close it.
        owner.popup = new ProfilePopup(owner.assets);
        container.b(owner.popup);
        // The match is requested at once, with the player's own handle.
        ServerApiHolder.requestMatch(owner, GameSettings.getInstance().handle);
    }
}

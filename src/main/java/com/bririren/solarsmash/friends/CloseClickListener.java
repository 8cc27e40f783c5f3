package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.f.a.f;

class CloseClickListener extends g {

    final FriendsScreen screen;

    CloseClickListener(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(f event, float x, float y) {
        screen.searchField.R().a(false);
        // The stage is disposed and its field cleared before the result is set.
        screen.stage.dispose();
        screen.stage = null;
        screen.result = "BACK";
    }
}

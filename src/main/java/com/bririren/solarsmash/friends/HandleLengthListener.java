package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.c.f;

class HandleLengthListener extends e {

    final FriendsScreen screen;

    HandleLengthListener(FriendsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(f event, com.badlogic.gdx.f.a.b_2 actor) {
        // OK is enabled only when the search field holds 3 or more characters.
        screen.okButton.e(screen.searchField.O().length() >= 3);
    }
}

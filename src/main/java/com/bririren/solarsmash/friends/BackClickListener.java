package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.f.a.f;

class BackClickListener extends g {

    final ShareCallback owner;

    BackClickListener(ShareCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(f event, float x, float y) {
        // Ends the friends screen with the "BACK" result.
        owner.owner.screen.result = "BACK";
    }
}

package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.h;

/**
 * Takes touch down so that touch up arrives, then ends with "BACK".
 */
class BackTouchListener extends h {

    final OpponentPicker owner;

    BackTouchListener(OpponentPicker owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        owner.switchToResult("BACK");
    }
}

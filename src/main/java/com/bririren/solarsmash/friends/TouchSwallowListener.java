package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.h;

/**
 * Takes touch down so touches stop here; touch up does nothing.
 */
class TouchSwallowListener extends h {

    final OpponentPicker owner;

    TouchSwallowListener(OpponentPicker owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {

    }
}

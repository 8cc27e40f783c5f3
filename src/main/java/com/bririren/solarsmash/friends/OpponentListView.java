package com.bririren.solarsmash.friends;

import com.badlogic.gdx.f.a.b.f;

/**
 * Scroll view over the opponent list on the friends screen.
 */
class OpponentListView extends f {

    final FriendsScreen screen;

    public OpponentListView(FriendsScreen screen, com.badlogic.gdx.f.a.c.i widget) {
        super(widget);
        this.screen = screen;
    }
}

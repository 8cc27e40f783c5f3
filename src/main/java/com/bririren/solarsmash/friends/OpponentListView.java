/*
 * Image that draws the given drawable and keeps a reference to the friends screen.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

class OpponentListView extends Image {

    final FriendsScreen screen;

    public OpponentListView(FriendsScreen screen, com.badlogic.gdx.scenes.scene2d.utils.Drawable widget) {
        super(widget);
        this.screen = screen;
    }
}

package com.bririren.solarsmash.ui.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * One grid line over the map: the line region stretched to the given width, in a colour.
 */
public class Line extends Image {

    public Line(Color color, float width, TextureRegion region) {
        super(region);
        setColor(color);
        // Only the width is stretched; the height stays the region's.
        setWidth(width);
        // Not touchable, so taps pass through the line to the map below.
        setTouchable(Touchable.disabled);
    }
}

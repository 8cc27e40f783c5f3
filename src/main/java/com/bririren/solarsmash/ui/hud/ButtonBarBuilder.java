/*
 * Collects a bar's width and height, an alignment, horizontal and vertical padding, a spacing
 * value and an ordered list of buttons. Each setter and addButton return the same builder, so
 * calls can be chained.
 */
package com.bririren.solarsmash.ui.hud;

import java.util.ArrayList;
import java.util.Collection;

public class ButtonBarBuilder {
    /**
     * Stays 0 until setAlignment is called. ButtonBar lays out 0 leftward from its right edge and
     * 1 rightward from its left edge, and its constructor throws for any other value.
     */
    protected int alignment;
    protected float padY;
    protected float padX;
    protected float spacing;
    protected float height;
    protected float width;
    protected Collection<com.badlogic.gdx.scenes.scene2d.Actor> buttons;

    public ButtonBarBuilder(float width, float height) {
        this.height = height;
        this.width = width;
        // An ArrayList keeps insertion order, so buttons keep the order in which addButton was
        // called.
        buttons = new ArrayList<com.badlogic.gdx.scenes.scene2d.Actor>();
    }

    public ButtonBarBuilder addButton(com.badlogic.gdx.scenes.scene2d.Actor button) {
        buttons.add(button);
        return this;
    }

    public ButtonBarBuilder setAlignment(int alignment) {
        this.alignment = alignment;
        return this;
    }

    public ButtonBarBuilder setPadding(float padX, float padY) {
        this.padX = padX;
        this.padY = padY;
        return this;
    }

    public ButtonBarBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }
}

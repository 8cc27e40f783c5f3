package com.bririren.solarsmash.ui.hud;

import java.util.Collection;

/**
 * Container for a list of buttons in a row
 */
public class ButtonBar extends com.badlogic.gdx.scenes.scene2d.Group {
    protected float width;
    protected float height;
    protected float alignment;
    protected Collection<com.badlogic.gdx.scenes.scene2d.Actor> buttons;
    protected float padX;
    protected float buttonWidth;
    protected float buttonHeight;

    /**
     * Alignment 0 lays buttons out backwards from the far end and 1 forwards from 0. Any other
     * value throws during construction.
     */
    public ButtonBar(float width,
    				 float height,
    				 int alignment,
    				 Collection<com.badlogic.gdx.scenes.scene2d.Actor> buttons,
    				 float padX,
    				 float buttonWidth,
    				 float buttonHeight) {
    	this.width = width;
    	this.height = height;
    	this.alignment = alignment;
    	this.buttons = buttons;
    	this.padX = padX;
    	this.buttonWidth = buttonWidth;
    	this.buttonHeight = buttonHeight;
    	layoutButtons();
    }

    private void layoutButtons() {
        setWidth(width);
        setHeight(height);
        float offset = computeStartOffset();
        for (com.badlogic.gdx.scenes.scene2d.Actor button : buttons) {
            button.setSize(buttonWidth, buttonHeight);
            button.setX(offset);
            button.setY(getHeight() * 0.1f);
            addActor(button);
            // Each step is buttonWidth + padX, so a width of 80 and a padding of 10 put 90 between
            // button starts.
            offset = alignment == 0 ? offset-(buttonWidth+padX) : buttonWidth+padX+offset;
        }
    }

    private float computeStartOffset() {
        float offset = 0;
        if (alignment == 0) {
            // The first button sits one full step in from getWidth().
            offset = getWidth()-(buttonWidth+padX);
        } else if (alignment != 1) {
            throw new IllegalArgumentException("ButtonBar does not support the alignment: "+alignment);
        }
        return offset;
    }
}

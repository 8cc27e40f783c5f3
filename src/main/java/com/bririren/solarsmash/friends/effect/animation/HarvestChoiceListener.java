/*
 * Forwards a tap on one of the harvest panel's choice labels to that panel's choose method,
 * passing the choice fixed at construction.
 */
package com.bririren.solarsmash.friends.effect.animation;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A tap on "Harvest" or "Cancel" of the harvest panel.
 */
class HarvestChoiceListener extends ClickListener {
    final SlideInAnimation panel;
    /**
     * True for the Harvest label, false for Cancel.
     */
    final boolean harvest;

    HarvestChoiceListener(SlideInAnimation panel, boolean harvest) {
        this.panel = panel;
        this.harvest = harvest;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        panel.choose(harvest);
    }
}

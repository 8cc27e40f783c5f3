/*
 * Forwards a Harvest tap to its PlanetSelectState, which fires the harvest prompt and closes the
 * view.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The Harvest button of a planet's details.
 */
class HarvestClickListener extends ClickListener {
    final PlanetSelectState state;

    HarvestClickListener(PlanetSelectState state) {
        this.state = state;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Stopped so the tap does not also reach the view below.
        event.stop();
        state.harvest();
    }
}

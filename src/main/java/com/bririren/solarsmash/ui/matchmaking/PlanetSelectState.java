/*
 * Shows a planet's details panel, built from the planet and the current match; show rebuilds the
 * panel each time, so owner, ships and harvest state are current when it opens. setup must run
 * first, since build reads the planet it stores. When offered, the Harvest button fires a
 * HarvestPrompt naming the planet and then clears the view.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.Palette;
import com.bririren.solarsmash.friends.event.HarvestPrompt;
import com.bririren.solarsmash.model.Planet;

/**
 * The details of a planet: owner, ships, resource and harvest. The player's own planet with a
 * resource and a moon, not yet harvested, offers a harvest while the player may still move this
 * round; choosing it asks (HarvestPrompt) and closes the view.
 */
class PlanetSelectState extends ViewState {
    private Planet planet;
    private Table panel;

    PlanetSelectState(VersusView view) {
        super(view);
    }

    @Override
    void setup(Object data) {
        planet = (Planet) data;
    }

    @Override
    void build() {
        GameSettings settings = GameSettings.getInstance();
        panel = panel();
        panel.add(text(planet.name, "largeFont", Color.WHITE)).row();
        String owner = planet.getOwner(view.match);
        // The player's own planet is checked first, by handle; otherwise an empty owner string
        // from the match means no one holds it.
        if (planet.isOwnedBy(settings.handle)) {
            panel.add(text("Yours", "defaultFont", Palette.PLAYER_COLOR)).row();
        } else if (owner.isEmpty()) {
            panel.add(text("Unclaimed", "defaultFont", Palette.NEUTRAL_COLOR)).row();
        } else {
            panel.add(text(owner, "defaultFont", Palette.OPPONENT_COLOR)).row();
        }
        panel.add(text(planet.ships + " ships", "defaultFont", Color.WHITE)).row();
        if (planet.hasAbility()) {
            panel.add(text("Resource: " + planet.getAbilityDescription(), "smallFont", Color.WHITE)).row();
        }
        // An active harvest is reported instead of offering a new one; the Harvest button needs
        // all five checks to pass.
        if (planet.isHarvestActive()) {
            panel.add(text(planet.isHarvestEnhanced() ? "Enhanced harvest under way" : "Harvest under way", "smallFont", Color.WHITE)).row();
        } else if (planet.isOwnedBy(settings.handle) && planet.hasAbility() && planet.hasSatellite()
                && !view.match.hasEnded() && !settings.hasMoved(view.match)) {
            panel.add(button("Harvest", new HarvestClickListener(this))).row();
        }
        placeTop(panel);
    }

    @Override
    void show() {
        // Rebuilt on every show, so reopening the panel reflects the match as it is now.
        build();
        view.addActor(panel);
    }

    @Override
    void hide() {
        panel.remove();
    }

    void harvest() {
        view.fire(new HarvestPrompt(planet.name));
        view.clearView();
    }
}

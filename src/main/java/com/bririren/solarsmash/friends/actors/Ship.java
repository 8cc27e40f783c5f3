package com.bririren.solarsmash.friends.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.Palette;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.ui.actors.ColonyShip;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * The planet actor, used under all its names (ColonyShip, ui.widgets.Ship, friends.widget.Ship):
 * a disc in its owner's colour (player, opponent or nobody) with its ship count above it and a
 * ring while selected. The actor covers the planet's cell, so the whole cell takes the touch.
 */
public class Ship extends ColonyShip {
    final MatchData match;
    /** True on the map and for the highlighted planet of an overlay; false dims the planet. */
    final boolean clockwise;
    final float xRadius;
    final float yRadius;
    private final Image body;
    private final Image ring;
    private final TextLabel countLabel;

    public Ship(GameScreenViews views, MatchData match, boolean clockwise, Planet planet, float xRadius, float yRadius) {
        this.match = match;
        this.clockwise = clockwise;
        this.planet = planet;
        this.xRadius = xRadius;
        this.yRadius = yRadius;

        ring = new Image(views.skin, "planetRing");
        ring.setTouchable(Touchable.disabled);
        ring.setVisible(planet.selected);
        addActor(ring);

        body = new Image(views.skin, "planet");
        body.setTouchable(Touchable.disabled);
        addActor(body);

        countLabel = new TextLabel(views.fontRenderer, "", views.skin, "smallFont", Color.WHITE);
        countLabel.setTouchable(Touchable.disabled);
        addActor(countLabel);

        // Runs once all three children exist, since it tints and labels them.
        refresh(true, true);
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        float centreX = getWidth() * 0.5f;
        float centreY = getHeight() * 0.5f;
        // The disc is xRadius by yRadius, centred in the actor.
        body.setBounds(centreX - xRadius * 0.5f, centreY - yRadius * 0.5f, xRadius, yRadius);
        // 1.3 times the disc, 15% wider on each side: xRadius 100 gives a 130 ring starting 65
        // left of centre.
        ring.setBounds(centreX - xRadius * 0.65f, centreY - yRadius * 0.65f, xRadius * 1.3f, yRadius * 1.3f);
        placeCount();
    }

    private void placeCount() {
        countLabel.setSize(countLabel.getPrefWidth(), countLabel.getPrefHeight());
        // Centred, resting on the disc's top edge, so body must be laid out first.
        countLabel.setPosition(getWidth() * 0.5f - countLabel.getWidth() * 0.5f, body.getY() + body.getHeight());
    }

    @Override
    public void refresh(boolean owner, boolean ships) {
        Color tint;
        if (planet.isOwnedBy(GameSettings.getInstance().handle)) {
            // A copy, so the alpha set below does not change the palette colour.
            tint = new Color(Palette.PLAYER_COLOR);
        } else if (planet.getOwner(match).isEmpty()) {
            tint = new Color(Palette.NEUTRAL_COLOR);
        } else {
            tint = new Color(Palette.OPPONENT_COLOR);
        }
        if (!clockwise) {
            // 0.6 alpha on disc and ring dims the planet; the count keeps its colour.
            tint.a = 0.6f;
        }
        body.setColor(tint);
        ring.setColor(tint);
        countLabel.setText("" + planet.ships);
        placeCount();
    }

    @Override
    public void select() {
        // The planet model changes as well as the ring, so a new actor starts with the ring shown.
        planet.selected = true;
        ring.setVisible(true);
    }

    @Override
    public void deselect() {
        planet.selected = false;
        ring.setVisible(false);
    }

    @Override
    public int getShipCount() {
        return planet.ships;
    }

    /**
     * Sets the planet's ship count (fleets queued from it are taken off) and shows it.
     */
    @Override
    public void setShipCount(int ships) {
        planet.ships = ships;
        countLabel.setText("" + ships);
        // Placed again, since the text width may change.
        placeCount();
    }

    @Override
    public Position getPosition() {
        // The lower-left corner, not the centre; see getCentreX.
        return new Position(getX(), getY());
    }

    /**
     * The x of the planet's centre, in its parent's coordinates.
     */
    public float getCentreX() {
        return getX() + getWidth() * 0.5f;
    }
}

package com.bririren.solarsmash.ui.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * A label on the map that follows a planet: the planet's resource.
 */
public class StarLabel extends TextLabel {
    /** The planet the label belongs to. */
    public ColonyShip ship;

    public StarLabel(ShaderProgram shader, String text, Skin skin, String fontName, Color color) {
        super(shader, text, skin, fontName, color);
        // Not touchable, so taps reach the planet beneath the label.
        setTouchable(Touchable.disabled);
    }

    /**
     * Moves the label to the given position in the map group.
     */
    public void reposition(Group mapGroup, GameGridLayout grid, Position position) {
        // The label's lower-left corner goes to position as given, with no offset added.
        setPosition(position.x, position.y);
    }
}

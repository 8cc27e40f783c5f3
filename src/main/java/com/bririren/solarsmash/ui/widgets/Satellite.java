package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.ui.matchmaking.VersusView;

/**
 * A moon as the overlays see it (see friends.actors.Satellite).
 */
public abstract class Satellite extends Image {

    /**
     * The drawable is the moon's picture; placing it and its orbit are left to attach.
     */
    protected Satellite(Drawable drawable) {
        super(drawable);
    }

    /**
     * Shows the moon on an overlay, orbiting its planet there, shifted by offset.
     */
    public abstract void attach(VersusView view, GameGridLayout projector, Position offset);
}

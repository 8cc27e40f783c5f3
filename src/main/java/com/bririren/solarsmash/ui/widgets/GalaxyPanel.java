package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.friends.GameScreenViews;

/**
 * The galaxy that opens while its match is created or joined: the galaxy's picture fades in over
 * the whole screen with a loading indicator on it. It is a LoadingOverlay.
 */
public class GalaxyPanel extends LoadingOverlay {

    public GalaxyPanel(GameScreenViews context, int galaxyId) {
        // The region is looked up by the id as text, e.g. 3 finds "3"; the picture is sized to the
        // whole screen.
        super(context, new Image(context.background.findRegion("" + galaxyId)), Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }
}

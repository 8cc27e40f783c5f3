package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.Offset;

/**
 * What covers a screen while a game is being opened: a background that fades in over the screen,
 * and a loading indicator over it. The screen adds both actors, background first. GalaxyPanel is
 * this overlay with a galaxy's picture as the background.
 */
public class LoadingOverlay {
    protected final Image background;
    protected final LoadingIndicator content;

    public LoadingOverlay(GameScreenViews views, Offset size) {
        this(views, new Image(views.hud, "grayImageBg"), size.width, size.height);
    }

    protected LoadingOverlay(GameScreenViews views, Image background, float width, float height) {
        this.background = background;
        background.setSize(width, height);
        // Starts fully transparent; only setOnShown's fade-in makes it visible.
        background.getColor().a = 0f;
        // The indicator is a square a quarter of the screen width, e.g. 120 on a 480-wide screen.
        float side = Gdx.graphics.getWidth() * 0.25f;
        content = new LoadingIndicator(views.hud);
        // Centred in the overlay's own size, not the screen's: on 480 by 800 it sits at (180,
        // 340).
        content.setBounds((width - side) / 2f, (height - side) / 2f, side, side);
        // The pulsing starts here, before the screen adds the actor.
        content.start();
    }

    /**
     * Starts the background's fade-in; onShown runs when it is done.
     */
    public void setOnShown(Runnable onShown) {
        // A 0.5 s fade, then onShown; each call queues another fade and run.
        background.addAction(Actions.sequence(Actions.fadeIn(0.5f), Actions.run(onShown)));
    }

    public Actor getBackground() {
        return background;
    }

    public Actor getContent() {
        return content;
    }
}

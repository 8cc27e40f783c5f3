package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.bririren.solarsmash.Screen;

/**
 * What the menu screens share: the actors a showing puts on the stage, which come off it when the
 * screen is left. A menu screen does nothing each frame, hides the title and cannot pause.
 */
public abstract class MenuScreen implements Screen {
    public Stage stage;
    /** The actors of this showing. */
    protected final Array<Actor> actors = new Array<Actor>();

    /**
     * Starts a showing on the stage: the actors of an earlier showing are forgotten.
     */
    protected void begin(Stage stage) {
        this.stage = stage;
        // Clearing keeps update() to the actors of this showing.
        actors.clear();
    }

    protected void add(Actor actor) {
        // Tracked before staging, so update() can take it off later.
        actors.add(actor);
        stage.addActor(actor);
    }

    @Override
    public void act(float delta) {
    }

    /**
     * Leaves the screen: its actors come off the stage.
     */
    @Override
    public void update() {
        // The list is kept, so a second update() calls remove again on actors already off the
        // stage, which changes nothing.
        for (Actor actor : actors) {
            actor.remove();
        }
    }

    @Override
    public boolean needsUpdate() {
        return true;
    }

    @Override
    public boolean isPausable() {
        return false;
    }
}

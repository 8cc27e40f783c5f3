package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.utils.Array;

/**
 * The size of the screens' square buttons, and the animations that take a screen's actors away
 * before the next screen is shown.
 */
public class ScreenTransitions {
    /** Side of a square button: a tenth of the screen height. */
    public static float buttonSize = Gdx.graphics.getHeight() * 0.1f;
    /**
     * Copied once when the class loads; later changes to buttonSize do not reach it.
     */
    public static float buttonHeight = buttonSize;

    /** Seconds a slide takes. */
    static final float SLIDE_TIME = 0.5f;

    public static void applySize(Actor actor) {
        // buttonSize is read from Gdx.graphics at class load, so it does not follow a resize.
        actor.setSize(buttonSize, buttonSize);
    }

    /**
     * Slides every actor one screen width to the right (or to the left), then runs done once.
     */
    public static void slideActors(Array<Actor> actors, boolean leftToRight, Runnable done) {
        float distance = leftToRight ? Gdx.graphics.getWidth() : -Gdx.graphics.getWidth();
        for (Actor actor : actors) {
            // pow2In starts slowly and speeds up towards the end.
            actor.addAction(Actions.moveBy(distance, 0f, SLIDE_TIME, Interpolation.pow2In));
        }
        // done is put on the last actor only, so it runs once; an empty array throws here.
        actors.peek().addAction(Actions.delay(SLIDE_TIME, Actions.run(done)));
    }

    /**
     * Fades every actor out over the given seconds, then runs done once.
     */
    public static void fadeActors(Array<Actor> actors, Runnable done, float seconds) {
        for (Actor actor : actors) {
            actor.addAction(Actions.fadeOut(seconds));
        }
        // As with the slide, done runs once after the given seconds; an empty array throws.
        actors.peek().addAction(Actions.delay(seconds, Actions.run(done)));
    }

    /**
     * Moves an actor across by x and up by rise over the given seconds, the rise easing out. top
     * is where the actor's upper edge ends (its start, plus rise, plus its height); the moves are
     * relative, so it is not needed to get there.
     */
    public static ParallelAction createSlideAction(float seconds, float x, float rise, float top) {
        // The move across is linear; only the rise eases.
        return Actions.parallel(Actions.moveBy(x, 0f, seconds),
                Actions.moveBy(0f, rise, seconds, Interpolation.pow2Out));
    }
}

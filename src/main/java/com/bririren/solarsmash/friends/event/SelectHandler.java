package com.bririren.solarsmash.friends.event;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Listener on a dialog whose buttons are named after a choice: a changed (pressed) named button
 * passes its name to onSelect.
 */
public abstract class SelectHandler extends ChangeListener {

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // Unnamed actors are ignored, since the name is the only thing passed to onSelect.
        if (actor.getName() != null) {
            onSelect(actor.getName());
        }
    }

    public abstract void onSelect(String systemId);
}

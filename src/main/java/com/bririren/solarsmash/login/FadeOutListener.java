/*
 * Click handler that dismisses the AuthScreen's overlay and panel. It fades each one out over 0.3
 * seconds with a pow3 curve, then detaches it from the stage once its fade ends. The two option
 * buttons are removed at once.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.ActionFactory;

public class FadeOutListener extends ClickListener {
    final AuthScreen owner;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Touch is turned off first, so the overlay takes no more clicks while it fades out.
        owner.overlay.setTouchable(Touchable.disabled);
        owner.overlay.addAction(ActionFactory.create());
        owner.panel.addAction(ActionFactory.create());
        // Removal runs as the last step of the sequence, so the overlay stays visible until the
        // fade completes.
        owner.overlay.addAction(Actions.sequence(Actions.fadeOut(0.3F, com.badlogic.gdx.math.Interpolation.pow3), Actions.run(new ReleaseOverlayRunnable(this))));
        owner.panel.addAction(Actions.sequence(Actions.fadeOut(0.3F, com.badlogic.gdx.math.Interpolation.pow3), Actions.run(new ReleasePanelRunnable(this))));
        owner.firstOption.remove();
        // Clearing the fields tells the rest of the screen that the options no longer exist.
        owner.firstOption = null;
        owner.secondOption.remove();
        owner.secondOption = null;
    }

    public FadeOutListener(AuthScreen screen) {
        owner = screen;
    }
}

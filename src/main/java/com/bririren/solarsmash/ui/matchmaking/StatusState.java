package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.bririren.solarsmash.Palette;

/**
 * The round status (VersusView.showSeriesStatus adds its texts): the board is dimmed so the
 * texts read well, and the view closes itself after a few seconds.
 */
class StatusState extends ViewState {

    StatusState(VersusView view) {
        super(view);
    }

    @Override
    void build() {
        // The board is dimmed here, before show, so the status texts read over it.
        view.background.setColor(Palette.OVERLAY_COLOR);
    }

    @Override
    void show() {
        // The clear is queued on the view itself and nothing here cancels it, so it runs 2.5 s
        // after show whatever the view shows then.
        view.addAction(Actions.sequence(Actions.delay(2.5f), Actions.run(new ClearViewRunnable(view))));
    }
}

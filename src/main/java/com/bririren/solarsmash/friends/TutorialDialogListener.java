package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.ui.matchmaking.TutorialDialog;

/**
 * Closes the tutorial match's dialog and starts the guided steps on the map, unless a step is
 * already under way.
 */
class TutorialDialogListener extends ClickListener {
    final SectorScreen screen;
    final TutorialDialog dialog;

    TutorialDialogListener(SectorScreen screen, TutorialDialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The dialog goes in either case.
        dialog.remove();
        // Only an empty pendingMessage starts the steps; a null one throws here.
        if (screen.pendingMessage.equals("")) {
            SectorScreen.showTutorial(screen, screen.sector, null);
        }
    }
}

package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * The main menu's loading indicator, shown while the leaderboards load.
 */
public class Backdrop extends LoadingIndicator {

    public Backdrop(Skin skin) {
        super(skin);
    }

    /**
     * The main menu's names for LoadingIndicator's show and hide.
     */
    public void startAnimation() {
        show();
    }

    public void stopAnimation() {
        hide();
    }
}

package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.bririren.solarsmash.ui.hud.WaitButton;

/**
 * The "please wait" indicator: the skin's waitButton pulsing while shown. The screens size it as a
 * square of a quarter of the screen width and centre it. Spinner, Backdrop, HeaderBar, PanelActor
 * and ProgressBar are this indicator under the names their screens use.
 */
public class LoadingIndicator extends WaitButton {

    public LoadingIndicator(Skin skin) {
        super(skin);
    }

    /**
     * show and start both begin the wait button's pulsing; hide stops it.
     */
    public void show() {
        startWaiting();
    }

    public void start() {
        show();
    }

    public void hide() {
        stopWaiting();
    }
}

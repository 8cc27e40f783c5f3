package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * The galaxy screen's loading indicator, shown while the levels load.
 */
public class HeaderBar extends LoadingIndicator {

    /**
     * No behaviour of its own; show and hide are LoadingIndicator's.
     */
    public HeaderBar(Skin skin) {
        super(skin);
    }
}

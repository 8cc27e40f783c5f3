package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * The sign-in screens' loading indicator.
 */
public class Spinner extends LoadingIndicator {

    /**
     * All its behaviour is LoadingIndicator's; the skin passes through.
     */
    public Spinner(Skin skin) {
        super(skin);
    }
}

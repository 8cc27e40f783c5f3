package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * The sign-in screens' loading indicator, shown by X() and hidden by Y().
 */
public class Spinner extends LoadingIndicator {

    public Spinner(Skin skin) {
        super(skin);
    }

    public void X() {
        show();
    }

    public void Y() {
        hide();
    }
}

package com.bririren.solarsmash.friends.widgets;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.bririren.solarsmash.ui.widgets.Spinner;

/**
 * The loading indicator inside the friends screen's sharing dialog.
 */
public class PanelActor extends Spinner {

    public PanelActor(Skin skin) {
        // Only the skin is taken; Spinner does the rest.
        super(skin);
    }
}

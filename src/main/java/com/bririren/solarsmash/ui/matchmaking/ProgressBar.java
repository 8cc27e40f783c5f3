package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.bririren.solarsmash.ui.widgets.LoadingIndicator;

/**
 * The main menu's progress indicator; it is the loading indicator.
 */
public class ProgressBar extends LoadingIndicator {

	public ProgressBar(Skin skin) {
		// Only passes the skin on; it behaves exactly as the loading indicator.
		super(skin);
	}
}

package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.ui.GameViewport;

/**
 * The match screen's layout as the tutorial sees it.
 */
public interface GameSkin extends GameViewport {
}

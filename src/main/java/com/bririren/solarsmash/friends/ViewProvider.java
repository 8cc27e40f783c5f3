package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.ui.GameViewport;

/**
 * The match screen's layout as the grid sees it: getView is the map area the grid divides.
 */
public interface ViewProvider extends GameViewport {
}

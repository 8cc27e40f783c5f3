package com.bririren.solarsmash.ui;

import com.bririren.solarsmash.model.Bounds;
import com.bririren.solarsmash.ui.matchmaking.VersusView;

import java.util.List;

/**
 * The match screen's layout as the overlays see it: the map, the bar at the bottom and the
 * overlays registered on the board.
 */
public interface GameViewport {

    List<VersusView> getMoveListeners();

    /**
     * The map area; overlays use its corner as their origin, so they line up with the map.
     */
    Bounds getView();

    /**
     * The bottom bar's area, apart from the map area getView gives.
     */
    Bounds getBottomBar();
}

package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.model.Bounds;
import com.bririren.solarsmash.ui.matchmaking.VersusView;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout of the match screen for a view size: the fleet bar along the bottom, the action bar
 * along the top and the map between them. It is the ViewProvider, GameSkin and GameViewport of
 * the screen's grid and overlays.
 */
public class SectorSurface implements ViewProvider, GameSkin {
    private final BoardArea fleetArea;
    private final BoardArea actionBarArea;
    private final BoardArea mapArea;
    private final List<VersusView> moveListeners = new ArrayList<VersusView>();

    public SectorSurface(int width, int height) {
        // 12% for the fleet bar and 8% for the action bar leave 80% for the map: at 1000 high,
        // 0-120, 120-920 and 920-1000.
        float fleetHeight = height * 0.12f;
        float actionBarHeight = height * 0.08f;
        fleetArea = new BoardArea(0, 0, width, fleetHeight);
        actionBarArea = new BoardArea(0, height - actionBarHeight, width, actionBarHeight);
        mapArea = new BoardArea(0, fleetHeight, width, height - fleetHeight - actionBarHeight);
    }

    BoardArea getMapArea() {
        return mapArea;
    }

    BoardArea getFleetArea() {
        return fleetArea;
    }

    BoardArea getActionBarArea() {
        return actionBarArea;
    }

    @Override
    public Bounds getView() {
        // Only the map area, without either bar.
        return mapArea;
    }

    @Override
    public Bounds getBottomBar() {
        return fleetArea;
    }

    @Override
    public List<VersusView> getMoveListeners() {
        // Returns the live list, so listeners added by callers are kept here.
        return moveListeners;
    }
}

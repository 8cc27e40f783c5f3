package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.ui.matchmaking.VersusView;

/**
 * Fleet view for one move: choose the ships and send, or cancel (SendMovesScreenListener).
 */
class MoveOverlay extends SendMovesScreenListener {

    /**
     * Takes the same arguments as SendMovesScreenListener and passes them on unchanged.
     */
    MoveOverlay(SectorScreen sectorScreen, Stage stage, MatchData data, FleetBar bar, GameScreenViews views, ViewProvider provider, GameGridLayout layout, Move move) {
        super(sectorScreen, stage, data, bar, views, provider, layout, move);
    }

    /**
     * Builds the fleet controls for the move; showMove then draws its route.
     */
    VersusView prepareMove(Move move) {
        // Uses the move given here, not the one passed to the constructor.
        return showSeriesTurn(move);
    }
}

package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.MoveResult;
import com.bririren.solarsmash.ui.matchmaking.VersusView;

/**
 * Round-start view: shows the round (or, on the first round, both records), then the current
 * state (ProgressHandler).
 */
class RoundStartOverlay extends ProgressHandler {

    /**
     * Arguments pass unchanged to ProgressHandler; no move or planet is given.
     */
    RoundStartOverlay(SectorScreen screen, Stage stage, MatchData data, FleetBar bar, GameScreenViews views, ViewProvider provider, GameGridLayout layout) {
        super(screen, stage, data, bar, views, provider, layout);
    }

    VersusView showRound(MoveResult round) {
        // The round result is handed on as is.
        return showSeriesStatus(round);
    }
}

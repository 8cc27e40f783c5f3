/*
 * A match view tied to one planned move. The view's start removes that move from the sector
 * screen, each turn applies the move it reports, and selecting an action clears the selection.
 * During the "breakSendMoves" tutorial step it also shows the matching cancel or ok tutorial.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.ui.matchmaking.VersusView;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Move;

class SendMovesScreenListener extends VersusView {
  final SectorScreen sectorScreen;
  final Move move;
  
  SendMovesScreenListener(SectorScreen sectorScreen, Stage stage, MatchData data, FleetBar bar, GameScreenViews views, ViewProvider provider, GameGridLayout layout, Move move) {
    super(stage, data, bar, views, provider, layout);
    this.sectorScreen = sectorScreen;
    this.move = move;
  }
  
  @Override
  public void onActionSelected(String actionId) {
    sectorScreen.clearSelection();
    // Selecting an action leads to the "breakSendMovesCancel" step, while a reported turn leads to
    // "breakSendMovesOk".
    if (sectorScreen.pendingMessage.equals("breakSendMoves")) {
      SectorScreen.showTutorial(sectorScreen, sectorScreen.sector, "breakSendMovesCancel");
    }
  }
  
  @Override
  public void onStart() {
    SectorScreen.removeMove(sectorScreen, move);
  }
  
  @Override
  public void onTurn(int turn, Move data) {
    // This applies the move passed in with the turn, not the stored one.
    SectorScreen.applyMove(sectorScreen, turn, data);
    if (sectorScreen.pendingMessage.equals("breakSendMoves")) {
      SectorScreen.showTutorial(sectorScreen, sectorScreen.sector, "breakSendMovesOk");
    }
  }
}

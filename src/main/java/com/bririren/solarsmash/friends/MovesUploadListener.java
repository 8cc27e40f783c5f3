/*
 * Sends the player's moves for the sector. onMovesReady shows a progress dialog and uploads the
 * moves together with the queued planet labels. Each accepted move closes the current dialog and
 * is added to the screen.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.friends.dialog.ProgressDialog;
import com.bririren.solarsmash.friends.event.MoveListBase;
import com.bririren.solarsmash.model.Move;
import java.util.List;

class MovesUploadListener extends MoveListBase {
  final SectorScreen screen;
  
  MovesUploadListener(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  protected void onMoveAccepted(int turn, Move move) {
    // currentDialog may be null here, so it is checked before dismissing.
    if (screen.currentDialog != null) {
      screen.currentDialog.dismiss();
    }
    
    SectorScreen.addMove(screen, move);
  }

  @Override
  public void onMovesReady(List<Move> moves) {
    // The dialog is stored in currentDialog so that onMoveAccepted can dismiss it.
    screen.currentDialog = new ProgressDialog("Uploading ship movements", screen.assets);
    screen.stage.addActor(screen.currentDialog);
    ServerApiHolder.request(new RetryLoadCallback(screen, "Could not send moves"), screen.sector.id, moves, screen.planetLabels);
  }
}

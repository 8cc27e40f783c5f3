/*
 * Leaves the sector screen for the system picked in a selection: the stage is disposed and
 * released, then systemId is set to the chosen id.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.friends.event.SelectHandler;

class CloseDialogListener extends SelectHandler {
  final SectorScreen screen;
  
  CloseDialogListener(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void onSelect(String systemId) {
    screen.stage.dispose();
    screen.stage = null;
    screen.systemId = systemId;
  }
}

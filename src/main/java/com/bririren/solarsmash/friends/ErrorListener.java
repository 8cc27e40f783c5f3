package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.event.ErrorHandler;

/**
 * Refreshes after an error, passing the error message where the sector id normally goes.
 */
class ErrorListener extends ErrorHandler {
  final SectorScreen screen;
  
  ErrorListener(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void onFailure(String errorMessage) {
    ServerApiHolder.request(new RetryLoadCallback(screen, "Could not refresh"), errorMessage, GameSettings.getInstance().userId);
  }
}

/*
 * Turns a failure report into a fresh load of the current sector for the current user.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.event.ErrorHandler;

/**
 * Refreshes the current sector after an error.
 */
class ErrorListener extends ErrorHandler {
  final SectorScreen screen;
  
  ErrorListener(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void onFailure(String errorMessage) {
    // The reply goes to a new RetryLoadCallback, which is given the message "Could not refresh".
    ServerApiHolder.request(new RetryLoadCallback(screen, "Could not refresh"), screen.sector.id, GameSettings.getInstance().userId);
  }
}

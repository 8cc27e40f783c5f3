/*
 * Handles a tap on one planet of the sector screen. During a tutorial step the tap may be blocked.
 * Otherwise the planet is selected and, when no tutorial message is pending, the screen resolves
 * the selection.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.widget.Ship;
import com.bririren.solarsmash.model.Planet;

class PlanetTouchListener extends ClickListener {
  final SectorScreen screen;
  final Planet planet;
  final Ship ship;
  
  PlanetTouchListener(SectorScreen screen, Planet planet, Ship ship) {
    this.screen = screen;
    this.planet = planet;
    this.ship = ship;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    // In tutorial gating, "breakTouchUserPlanet" blocks taps on planets the user doesn't own and
    // "breakTouchOtherPlanet" blocks taps on the user's own planets; a blocked tap is only marked
    // handled. pendingMessage must be non-null.
    if (screen.pendingMessage.equals("breakTouchUserPlanet")) {
      if (!planet.isOwnedBy(GameSettings.getInstance().userId)) {
        event.handle();
        return;
      }
    } else if (screen.pendingMessage.equals("breakTouchOtherPlanet")) {
      if (planet.isOwnedBy(GameSettings.getInstance().userId)) {
        event.handle();
        return;
      }
    }
    ship.select();
    // At most two planets are held: with 0 or 1 selected the planet is added, and a tap with 2
    // already selected clears the selection instead.
    if (screen.selectedShips.size() < 2) {
      screen.selectedShips.add(planet);
      if (screen.pendingMessage.equals("")) {
        screen.resolveSelection();
      }
    } else {
      screen.clearSelection();
    }
    // The event is marked handled so that MapTouchListener does not also clear the selection.
    event.handle();
    
    // The current tutorial step is shown again after the tap.
    if (screen.pendingMessage.equals("breakTouchUserPlanet")) {
      SectorScreen.showTutorial(screen, screen.sector, "breakTouchUserPlanet");
    } else if (screen.pendingMessage.equals("breakTouchOtherPlanet")) {
      SectorScreen.showTutorial(screen, screen.sector, "breakTouchOtherPlanet");
    }
  }
}

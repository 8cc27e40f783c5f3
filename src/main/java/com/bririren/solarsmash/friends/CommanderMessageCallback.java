/*
 * Receives the list of available maps and checks the current sector's map. When that map has a
 * moon, it shows the commander's moon-harvest briefing with a portrait and records in preferences
 * that it was shown. Failures are ignored.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.bririren.solarsmash.Icons;
import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;
import com.bririren.solarsmash.friends.dialog.IconMessageDialog;
import com.bririren.solarsmash.friends.dialog.MessageDialog;
import com.bririren.solarsmash.model.PlanetRecord;
import com.bririren.solarsmash.model.AvailableMaps;

class CommanderMessageCallback implements Callback<AvailableMaps> {
  final SectorScreen screen;
  
  CommanderMessageCallback(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public void onSuccess(AvailableMaps profile) {
    PlanetRecord moonRecord = null;
    // There is no break, so if several records share the sector's mapId the last one wins; with no
    // match, moonRecord stays null and nothing is shown.
    for (PlanetRecord record : profile.list) {
      if (record.id == screen.sector.mapId) {
        moonRecord = record;
      }
    }
    // The dialog gets a null button listener, so it only informs.
    if (moonRecord != null && moonRecord.hasMoon) {
      String message = "Commander\n\nWe have been developing a technology to enhance the resource extraction"
          + " process from the moons\n\nWhen enabled, you'll get a larger bonus... with the side effect of destroying "
          + "the moon after a short time\n\nOnce you control a planet with a moon, double tap it for more information";
      IconMessageDialog messageDialog = new MessageDialog(message, screen.assets);
      messageDialog.setIcon(Icons.COMMANDER_PORTRAIT);
      screen.currentDialog = new ButtonDialog(screen.assets, messageDialog, null);
      screen.stage.addActor(screen.currentDialog);
      // The "t_harvest" flag is written and flushed only after the briefing is shown, so a sector
      // whose map has no moon leaves it unset.
      Preferences prefs = Gdx.app.getPreferences("galConPrefs");
      prefs.putBoolean("t_harvest", true);
      prefs.flush();
    }
  }
  
  @Override
  public void onFailure(String errorMessage) {
    
  }
}

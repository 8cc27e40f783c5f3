/*
 * Confirm button of an action sheet on the sector screen: uploads the current user's planets in
 * this sector, closes the sheet and updates the screen's ad timestamp.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.friends.dialog.ActionSheet;
import com.bririren.solarsmash.friends.upload.SectorUploader;

class ConfirmListener extends ClickListener {
  final SectorScreen screen;
  final ActionSheet sheet;
  
  ConfirmListener(SectorScreen screen, ActionSheet sheet) {
    this.screen = screen;
    this.sheet = sheet;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    // Owned planets are gathered for the user id held in GameSettings at click time; the upload
    // starts before the sheet is dismissed.
    SectorUploader.upload(SectorScreen.ownedPlanets(screen, GameSettings.getInstance().userId));
    sheet.dismiss();
    screen.updateAdTimestamp();
  }
}

/*
 * Listens on the harvest slide-in panel. When the panel reports HarvestFinished, it tells the
 * player the harvest starts next round and queues one harvest label for the prompted planet in the
 * screen's planetLabels. MovesUploadListener sends those labels along with the moves.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;
import com.bririren.solarsmash.friends.dialog.MessageDialog;
import com.bririren.solarsmash.friends.event.HarvestFinished;
import com.bririren.solarsmash.friends.event.HarvestPrompt;
import com.bririren.solarsmash.friends.event.RoundEvent;
import com.bririren.solarsmash.model.HarvestMove;
import com.bririren.solarsmash.model.PlanetLabel;
import com.bririren.solarsmash.moves.ShipMoveFactory;

class HarvestAcceptHandler implements EventListener {
  final MoveDropHandler handler;
  final HarvestPrompt prompt;
  
  HarvestAcceptHandler(MoveDropHandler handler, HarvestPrompt prompt) {
    this.handler = handler;
    this.prompt = prompt;
  }
  
  @Override
  public boolean handle(Event event) {
    if (event instanceof HarvestFinished) {
      handler.screen.currentDialog = new ButtonDialog(handler.screen.assets, new MessageDialog("Harvest will begin\nthe next round", handler.screen.assets), null);
      handler.screen.stage.addActor(handler.screen.currentDialog);
      
      // Queue a harvest only once per planet
      boolean contains = false;
      // This is a linear scan by id with no early exit. For example, with labels for ids a and b
      // and a prompt for b, contains becomes true and the add is skipped, so repeated accepts
      // don't duplicate the harvest.
      for (PlanetLabel label : handler.screen.planetLabels) {
        if (label.id.equals(prompt.getId())) {
          contains = true;
        }
      }
      
      if (!contains) {
        handler.screen.planetLabels.add(ShipMoveFactory.createHarvest(prompt.getId()));
      }
      // HarvestFinished is reported as handled; every other event, RoundEvent included, falls
      // through to false.
      return true;
    }
    if (event instanceof RoundEvent) {
    }
    return false;
  }
}

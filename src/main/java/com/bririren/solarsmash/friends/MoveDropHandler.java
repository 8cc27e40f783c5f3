/*
 * Reacts to a HarvestPrompt by sliding a harvest panel in from the left edge and attaching a
 * HarvestAcceptHandler for that prompt. Any other event is left unhandled.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.bririren.solarsmash.friends.effect.animation.SlideInAnimation;
import com.bririren.solarsmash.friends.event.HarvestPrompt;
import com.bririren.solarsmash.model.Position;

class MoveDropHandler implements EventListener {
  final SectorScreen screen;
  
  MoveDropHandler(SectorScreen screen) {
    this.screen = screen;
  }
  
  @Override
  public boolean handle(Event event) {
    if (event instanceof HarvestPrompt) {
      HarvestPrompt prompt = (HarvestPrompt) event;
      
      // The panel is 80% of the view wide and 30% of it high.
      SlideInAnimation animation = new SlideInAnimation(
          screen.sector, screen.assets, screen.viewWidth * 0.8f, screen.viewHeight * 0.3f, screen.stage);
      // The panel's bottom sits 1.5 panel heights below the top, leaving half a panel height above
      // it; e.g. viewHeight 800 gives height 240 and y 440.
      float screenY = screen.viewHeight - (animation.getHeight() + animation.getHeight() * 0.5f);
      // The panel starts fully off-screen to the left and slides to x at 10% of the width, which
      // centres the 80%-wide panel.
      animation.setX(-animation.getWidth());
      animation.setY(screenY);
      screen.stage.addActor(animation);
      animation.slideTo(new Position(screen.viewWidth * 0.1f, screenY));
      animation.addListener(new HarvestAcceptHandler(this, prompt));
      return true;
    }
    return false;
  }
}

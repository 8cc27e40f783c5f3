/*
 * Button listener for the failed-purchase dialog; its click runs nothing of its own, and it holds
 * the PurchaseCallback that created it.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class NoOpClickListener extends ClickListener {
  final PurchaseCallback callback;
  
  NoOpClickListener(PurchaseCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    
  }
}

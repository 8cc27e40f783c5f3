/*
 * Button of the purchase-success dialog: sends the store, reached through the callback, to the
 * "BACK" destination.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReturnToMenuListener extends ClickListener {
  final PurchaseCallback callback;
  
  ReturnToMenuListener(PurchaseCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    callback.store.navigate("BACK");
  }
}

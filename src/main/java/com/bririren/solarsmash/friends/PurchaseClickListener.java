/*
 * Starts buying one store item: shows a "Purchasing..." dialog, remembers the item as pending and
 * passes it to CloudSync with the store's item callback.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.CloudSync;
import com.bririren.solarsmash.friends.dialog.MessageDialog;
import com.bririren.solarsmash.model.Item;

class PurchaseClickListener extends ClickListener {
  final StoreScreen store;
  final Item item;
  
  PurchaseClickListener(StoreScreen store, Item item) {
    this.store = store;
    this.item = item;
  }
  
  @Override
  public void clicked(InputEvent event, float x, float y) {
    // store.dialog is set before buyItem so that a reply handler such as PurchaseCallback, which
    // dismisses it, finds it.
    store.dialog = new MessageDialog("Purchasing...", store.skin);
    store.stage.addActor(store.dialog);
    store.pendingItem = item;
    CloudSync.buyItem(item, store.itemCallback);
  }
}

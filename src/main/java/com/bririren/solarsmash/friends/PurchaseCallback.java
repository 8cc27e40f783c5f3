/*
 * Receives the result of a store purchase. It closes the "Purchasing..." dialog that
 * PurchaseClickListener opened, then reports success or failure in a button dialog.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.callback.ResultCallback;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;
import com.bririren.solarsmash.friends.dialog.MessageDialog;

class PurchaseCallback implements ResultCallback {
  final StoreScreen store;
  
  PurchaseCallback(StoreScreen store) {
    this.store = store;
  }
  
  @Override
  public void onSuccess(String message) {
    // The dialog and the pending item are cleared on every successful reply, a cancel included.
    store.dialog.dismiss();
    store.dialog = null;
    store.pendingItem = null;
    
    // A "canceled" reply stops here with no message. Otherwise the progress is finished and
    // recorded before the success dialog appears, and that dialog's button returns to the menu.
    if (!message.equals("canceled")) {
      store.progress.finish();
      StoreScreen.onPurchaseSuccess(store, store.progress);
      ButtonDialog dialog = new ButtonDialog(store.skin, new MessageDialog("Coin purchase succeeded!\n\nGo forth and conquer.", store.skin), new ReturnToMenuListener(this));
      store.stage.addActor(dialog);
    }
  }
  
  @Override
  public void onFailure(String failureMessage) {
    store.dialog.dismiss();
    store.dialog = null;
    // The failure dialog's button does nothing itself.
    ButtonDialog dialog = new ButtonDialog(store.skin, new MessageDialog("Could not complete purchase.\n\nPlease try again.", store.skin), new NoOpClickListener(this));
    store.stage.addActor(dialog);
  }
}

/*
 * Receives the store's inventory load: on success it keeps and displays the inventory, and on
 * failure it shows the error with a retry button.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.friends.dialog.ButtonDialog;
import com.bririren.solarsmash.friends.dialog.MessageDialog;
import com.bririren.solarsmash.model.InventoryList;

class LoadGameCallback implements Callback<InventoryList> {
  final StoreScreen store;

  LoadGameCallback(StoreScreen store) {
    this.store = store;
  }
  
  @Override
  public void onSuccess(InventoryList data) {
    // The loading indicator is hidden on both paths before anything else is shown.
    store.menu.hideLoading();
    store.inventory = data;
    StoreScreen.showInventory(store, store.stage, data);
  }

  @Override
  public void onFailure(String errorMessage) {
    store.menu.hideLoading();
    // RetryLoadListener retries through CloudSync.refresh with the store's session request.
    ButtonDialog dialog = new ButtonDialog(store.skin, new MessageDialog(errorMessage, store.skin), new RetryLoadListener(this));
    store.stage.addActor(dialog);
  }
}

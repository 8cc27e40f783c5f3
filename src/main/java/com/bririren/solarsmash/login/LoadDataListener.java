/*
 * Receives the inventory requested by requestSession and passes it to
 * PurchaseManager.syncInventory, whose result goes to PlayerListListener. A failure goes straight
 * to showMessage.
 */
package com.bririren.solarsmash.login;

import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.net.Callback;

class LoadDataListener implements Callback<InventoryList> {
    final SignInController owner;

    @Override
    public void onSuccess(InventoryList inventorylist) {
        owner.session.syncInventory(inventorylist, new PlayerListListener(this));
    }

    @Override
    public void onFailure(String s) {
        owner.showMessage(s);
    }

    LoadDataListener(SignInController controller) {
        owner = controller;
    }
}

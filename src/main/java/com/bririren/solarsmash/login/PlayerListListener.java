/*
 * Gathers the purchase orders from every item in the synced inventory. If there are any, it stores
 * them on the controller and sends them to CloudSync, with doneListener receiving the outcome. If
 * there are none, the flow finishes at once.
 */
package com.bririren.solarsmash.login;

import com.bririren.solarsmash.CloudSync;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.model.PurchaseOrder;
import com.bririren.solarsmash.net.Callback;

import java.util.ArrayList;
import java.util.List;

class PlayerListListener implements Callback<InventoryList> {
    final LoadDataListener owner;

    @Override
    public void onSuccess(InventoryList inventorylist) {
        List<PurchaseOrder> list = new ArrayList<>();

        for (Item item : inventorylist.items) {
            // Items whose purchases list is null are skipped. For example, items holding one
            // order, null and two orders give a list of three.
            if (item.purchases != null) {
                list.addAll(item.purchases);
            }
        }

        if (!list.isEmpty()) {
            // Storing the list first means that if processing fails, showMessage sees pending
            // orders and offers a retry dialog.
            owner.owner.pendingItems = list;
            CloudSync.process(list, owner.owner.doneListener);
        } else {
            owner.owner.finish();
        }
    }

    @Override
    public void onFailure(String s) {
        owner.owner.showMessage(s);
    }

    PlayerListListener(LoadDataListener loaddatalistener) {
        owner = loaddatalistener;
    }
}

/*
 * Turns the store's inventory query result into the game's InventoryList. For each requested item
 * it looks up store details by sku, builds a new Item from the store's sku, price and title plus
 * the requested item's value, and attaches any existing purchase of that sku. Items the store does
 * not know are left out, and the finished list goes to the callback. A failed query instead sends
 * one error message and no list.
 */
package com.bririren.solarsmash;

import com.a.a.d;
import com.bririren.solarsmash.billing.iab.IabResult;
import com.bririren.solarsmash.billing.iab.Inventory;
import com.bririren.solarsmash.billing.iab.InventoryFinishedListener;
import com.bririren.solarsmash.billing.iab.Purchase;
import com.bririren.solarsmash.billing.iab.SkuDetails;
import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import java.util.ArrayList;
import java.util.List;

class InventoryLoadedListener implements InventoryFinishedListener {
    final MainActivity activity;
    final Callback callback;
    final InventoryList inventory;

    InventoryLoadedListener(final MainActivity mainActivity, final Callback callback, final InventoryList inventoryList) {
        activity = mainActivity;
        this.callback = callback;
        inventory = inventoryList;
    }

    @Override
    public void onInventoryLoaded(IabResult result, Inventory playInventory) {
        if (result.isFailure()) {
            callback.onError("Unable to load inventory from Play Store.");
        } else {
            List<Item> items;
            SkuDetails details;
            Item newItem;
            items = new ArrayList<Item>();
            // Only requested items can appear, in the requested order. For example, asking for
            // three skus when the store knows two of them yields a list of two.
            for (Item item : inventory.items) {
                details = playInventory.getSkuDetails(item.sku);
                if (details == null) {
                    d.a(5, "PlayStore", "No inventory item found for: " + item.sku);
                } else {
                    // Only value is kept from the requested item; everything else comes from the
                    // store's details.
                    newItem = new Item(details.getSku(), details.getPrice(), details.getTitle(), item.value);

                    // attach an existing purchase of this sku
                    if (playInventory.hasPurchase(details.getSku())) {
                        Purchase p = playInventory.getPurchase(details.getSku());
                        newItem.existingPurchase = new ResultList(this, p);
                        newItem.orders = newItem.purchases = newItem.existingPurchase;
                    }

                    items.add(newItem);
                }
            }

            InventoryList newInventory = new InventoryList();
            newInventory.items = items;
            callback.onResult(newInventory);
        }
    }
}

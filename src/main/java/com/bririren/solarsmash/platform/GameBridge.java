package com.bririren.solarsmash.platform;

import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.model.PurchaseOrder;
import com.bririren.solarsmash.ui.widgets.PurchaseService;

import java.util.List;

/**
 * The game's way to the platform store: what the store holds, purchases and consuming orders. It
 * is also the purchase service the screens are handed.
 */
public interface GameBridge extends PurchaseService {

    /**
     * list is what the game holds; the callback receives the list as the store holds it.
     */
    public void loadInventory(InventoryList list, Callback<InventoryList> callback);

    public void dismissProgress(ResultCallback callback);

    /**
     * Answers through listener once the orders are consumed.
     */
    public void consumeOrders(List<PurchaseOrder> orders, ResultCallback listener);

    /**
     * The listener receives the orders the purchase produced.
     */
    public void requestPurchase(Item item, Callback<List<PurchaseOrder>> listener);

    public void showAd();
}

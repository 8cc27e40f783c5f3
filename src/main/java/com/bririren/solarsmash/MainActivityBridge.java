/*
 * Carries out the game's platform calls by posting each one to the activity's UI thread with
 * runOnUiThread. Each runnable keeps this bridge and calls the matching MainActivity method
 * through its activity field. So each call returns before the work is done, and results arrive
 * later through the callbacks.
 */
package com.bririren.solarsmash;

import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.model.PurchaseOrder;
import com.bririren.solarsmash.platform.Callback;
import com.bririren.solarsmash.platform.GameBridge;
import com.bririren.solarsmash.platform.ResultCallback;

import java.util.List;

public class MainActivityBridge implements GameBridge {

    /**
     * Package-private so the runnables can reach the activity through bridge.activity.
     */
    MainActivity activity;
    
    public MainActivityBridge(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadInventory(InventoryList list, Callback<InventoryList> callback) {
        // The server's list travels with the callback to activity.loadInventory; nothing is
        // checked here, so null passes through.
        activity.runOnUiThread(new LoadInventoryRunnable(this, list, callback));
    }

    @Override
    public void dismissProgress(ResultCallback callback) {
        activity.runOnUiThread(new DismissProgressRunnable(this, callback));
    }

    @Override
    public void consumeOrders(List<PurchaseOrder> orders, ResultCallback listener) {
        activity.runOnUiThread(new ConsumeOrdersRunnable(this, orders, listener));
    }

    @Override
    public void requestPurchase(Item item, Callback<List<PurchaseOrder>> listener) {
        activity.runOnUiThread(new RequestPurchaseRunnable(this, item, listener));
    }

    @Override
    public void showAd() {
        activity.runOnUiThread(new ShowAdRunnable(this));
    }

    /**
     * Sets billing up, on the UI thread; the callback hears how it went, on the render thread.
     */
    @Override
    public void initialize(com.bririren.solarsmash.callback.ResultCallback callback) {
        activity.runOnUiThread(new BillingSetupRunnable(this, new RenderThreadResult(callback)));
    }

    /**
     * Matches the server's coin packs with the store's: the same as loadInventory.
     */
    @Override
    public void syncInventory(InventoryList inventory, com.bririren.solarsmash.api.Callback<InventoryList> callback) {
        loadInventory(inventory, callback);
    }
}

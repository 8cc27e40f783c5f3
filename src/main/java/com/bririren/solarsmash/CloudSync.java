package com.bririren.solarsmash;

import com.bririren.solarsmash.model.Catalog;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.model.PlayerProfileList;
import com.bririren.solarsmash.model.PurchaseOrder;
import com.bririren.solarsmash.platform.Callback;
import com.bririren.solarsmash.platform.GameBridge;
import com.bririren.solarsmash.platform.ResultCallback;
import com.bririren.solarsmash.platform.ServerApi;

import java.util.List;

/**
 * Entry point for store actions, driving a chain of callbacks over the server API and the platform
 * bridge.
 */
public class CloudSync {
    
    static ServerApi api;
    
    static GameBridge bridge;

    /**
     * The server calls the store chain makes after a purchase: the same object as api.
     */
    static ServerApi gameActions;

    /**
     * The platform store the server's coin packs are matched against: the same object as bridge.
     */
    static GameBridge inAppBilling;

        
    /**
     * Must be called before any other method, since all of them use these static fields.
     */
    public static void init(ServerApi api, GameBridge bridge) {
        CloudSync.api = api;
        CloudSync.bridge = bridge;
        CloudSync.gameActions = api;
        CloudSync.inAppBilling = bridge;
    }
    
    public static void reset() {
        api.reset();
    }
    
    /**
     * Uses any unconsumed orders first; only when there are none does it start a purchase.
     */
    public static void useItem(Item item, ResultCallback callback) {

        api.fetchInventory(new UseItemCallback(item, callback));
    }
    
    /**
     * A successful purchase goes on to consumeOrders; cancelling reports "canceled".
     */
    static void requestPurchase(Item item, ResultCallback callback) {
        bridge.requestPurchase(item, new ConsumeOrdersCallback(callback));
    }
    
    public static void consumeOrders(List<PurchaseOrder> orders, ResultCallback callback) {
        // Orders are submitted for the current game; the profile that comes back is then handed to
        // the bridge.
        api.submitOrders(new LoadProfileCallback(callback), GameSettings.getInstance().gameId, orders);
    }

    public static void loadInventory(Callback<InventoryList> callback) {
        // Inventory from the server is passed through the callback chain to the caller.
        api.fetchInventory(new InventoryForwardCallback(callback));
    }

    public static void loadCatalog(Callback<Catalog> callback, String product) {
        api.loadCatalog(callback, product);
    }

    public static void setEnabled(boolean enabled) {
        api.setEnabled(enabled);
    }

    public static void loadPlayers(Callback<PlayerProfileList> callback, String first, String second,
            String third, String fourth, String fifth) {
        api.loadPlayers(callback, first, second, third, fourth, fifth);
    }

    /**
     * Loads the store's inventory again into the given callback.
     */
    public static void refresh(Callback<InventoryList> callback) {
        loadInventory(callback);
    }

    /**
     * Buys the item: uses its unconsumed orders, or starts a purchase (see useItem).
     */
    public static void buyItem(Item item, ResultCallback callback) {
        useItem(item, callback);
    }

    /**
     * Hands orders found at start-up to the server and consumes them (see consumeOrders).
     */
    public static void process(List<PurchaseOrder> orders, ResultCallback callback) {
        consumeOrders(orders, callback);
    }

    /**
     * Called when an ad is due: the platform shows it.
     */
    public static void showAd() {
        bridge.showAd();
    }
}

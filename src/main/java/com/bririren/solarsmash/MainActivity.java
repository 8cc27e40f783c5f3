package com.bririren.solarsmash;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import ads.InterstitialAd;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.bririren.solarsmash.billing.iab.BillingHelper;
import com.bririren.solarsmash.billing.util.Purchase;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.model.PurchaseOrder;
import com.bririren.solarsmash.platform.Callback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity Android starts: builds the social transport, the server client, the store bridge
 * and the billing helper, then starts the game. It also does the store's work for the bridge (set
 * up billing, match the server's coin packs with the store's, purchase, consume), each entry point
 * setting billing up first when needed. The store's answers to the game's calls go back to the game
 * on its render thread (RenderThreadCallback, RenderThreadResult), as the server's answers do.
 */
public class MainActivity extends AndroidApplication implements SignInListener {

    SocialTransport transport;
    ServerClient client;
    BillingHelper helper;
    InterstitialAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transport = new SocialTransport(this);
        client = new ServerClient(this, transport, (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        // The server is chosen by the "solarsmash.server" setting: "local" is the server on this
        // machine, anything else production.
        client.serverConfig = ServerConfig.forName(System.getProperty("solarsmash.server", "production"));
        client.signInListener = this;
        client.setSettings(GameSettings.getInstance());
        // The client is published only after its server, listener and settings are set, so no
        // holder of the API sees it half set up.
        ServerApiHolder.setApi(client);
        MainActivityBridge bridge = new MainActivityBridge(this);
        CloudSync.init(client, bridge);
        helper = new BillingHelper(this);
        ad = new InterstitialAd(this);

        // This is called last, after every field the bridge and the callbacks reach into has been
        // set.
        initialize(new SolarSmashGame(transport, client, client, bridge), new AndroidApplicationConfiguration());
    }

    /**
     * Activity results go to the social sign-in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        transport.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A silent re-sign-in failed: the game takes the player back to the sign-in screen.
     */
    @Override
    public void onSignInFailed() {
        Log.w("SolarSmash", "Could not sign in again without the player.");
        // The screen change is posted to the render thread, where the screens live.
        postRunnable(new SignInAgainRunnable((SolarSmashGame) getApplicationListener()));
    }

    /**
     * The game's call, through the bridge, when an ad is due.
     */
    void showAd() {
        ad.show();
    }

    /**
     * Sets billing up; the listener hears how it went.
     */
    void setupBilling(com.bririren.solarsmash.api.ResultCallback listener) {
        helper.startSetup(new SetupListener(this, listener));
    }

    /**
     * The game's call, through the bridge: the answer reaches the game on its render thread.
     */
    void loadInventory(InventoryList list, Callback callback) {
        // This must resolve to the other overload. If RenderThreadCallback's types changed so that
        // this overload matched, the call would loop forever.
        loadInventory(list, new RenderThreadCallback(callback));
    }

    /**
     * Answers with the list's coin packs as the store lists them, each with the store's unconsumed
     * purchase of it attached. The callback already hands the answer to the render thread; this is
     * also the call InventoryPurchaseCallback makes once billing is set up.
     */
    void loadInventory(InventoryList list, com.bririren.solarsmash.callback.Callback callback) {
        // Returns at once; the query runs later, from InventoryPurchaseCallback, once set-up is
        // done.
        if (!helper.isSetupDone()) {
            setupBilling(new InventoryPurchaseCallback(this, list, callback));
            return;
        }
        // There is one SKU per item, in list order, and duplicates are kept. An empty list queries
        // with no SKUs.
        List<String> skus = new ArrayList<String>();
        for (Item item : list.items) {
            skus.add(item.sku);
        }
        helper.queryInventoryAsync(skus, new InventoryLoadedListener(this, callback, list));
    }

    /**
     * The game's call, through the bridge: the paid order, or null, reaches the game on its render
     * thread.
     */
    void requestPurchase(Item item, Callback callback) {
        // The callback is wrapped once here, so the same render-thread callback serves both the
        // set-up path and the direct path.
        com.bririren.solarsmash.callback.Callback answer = new RenderThreadCallback(callback);
        if (!helper.isSetupDone()) {
            setupBilling(new ItemPurchaseCallback(this, item, answer));
            return;
        }
        purchaseItem(item, answer);
    }

    /**
     * Shows the store's purchase screen; the callback gets the paid order, null when the player did
     * not pay, or an error.
     */
    void purchaseItem(Item item, com.bririren.solarsmash.callback.Callback callback) {
        helper.launchPurchaseFlow(item.sku, new PurchaseResultListener(this, callback));
    }

    /**
     * The game's call, through the bridge: how it went reaches the game on its render thread.
     */
    void consumeOrders(List orders, com.bririren.solarsmash.platform.ResultCallback callback) {
        // The callback is wrapped once, before either path, so both the set-up retry and the
        // direct consume answer on the render thread.
        RenderThreadResult answer = new RenderThreadResult(callback);
        if (!helper.isSetupDone()) {
            setupBilling(new ListRetryCallback(this, orders, answer));
            return;
        }
        consumePurchases(orders, answer);
    }

    /**
     * Consumes the store purchases the orders stand for, so they can be bought again.
     */
    void consumePurchases(List orders, com.bririren.solarsmash.api.ResultCallback callback) {
        // All orders are converted before anything is consumed, so one bad order fails the whole
        // call with nothing consumed. Each element must be a PurchaseOrder, or a
        // ClassCastException escapes uncaught.
        List<Purchase> purchases = new ArrayList<Purchase>();
        try {
            for (Object order : orders) {
                purchases.add(toPurchase((PurchaseOrder) order));
            }
        } catch (JSONException e) {
            // The callback hears the JSON error text, and no purchase has been sent to the store.
            callback.onFailure(e.getMessage());
            return;
        }
        helper.consumeAsync(purchases, new ProfileSelectionListener(this, callback));
    }

    /**
     * This activity shows no progress of its own, so there is nothing to hide.
     */
    void dismissProgress(com.bririren.solarsmash.platform.ResultCallback callback) {
        // This still answers through the render thread, so callers see the same threading as for
        // the other billing steps.
        new RenderThreadResult(callback).onSuccess("");
    }

    /**
     * The order the game and the server know a store purchase by.
     */
    PurchaseOrder convert(Purchase purchase) {
        PurchaseOrder order = new PurchaseOrder();
        order.orderId = purchase.getOrderId();
        order.packageName = purchase.getPackageName();
        // Time and state become the decimal text of their numbers; for example, a time of 1500
        // becomes "1500".
        order.purchaseTime = String.valueOf(purchase.getPurchaseTime());
        order.purchaseState = String.valueOf(purchase.getPurchaseState());
        order.developerPayload = purchase.getDeveloperPayload();
        order.productId = purchase.getSku();
        order.token = purchase.getToken();
        order.platform = "android";
        return order;
    }

    /**
     * A static entry for helpers that hold the activity; it gives the same result as
     * activity.convert(purchase).
     */
    static PurchaseOrder createPurchaseOrder(MainActivity activity, Purchase purchase) {
        return activity.convert(purchase);
    }

    /**
     * The store purchase an order stands for, as consuming needs it: its product and token.
     */
    Purchase toPurchase(PurchaseOrder order) throws JSONException {
        // Only productId and purchaseToken come from the order. With org.json, a null value leaves
        // that key out instead of failing.
        return new com.bririren.solarsmash.billing.iab.Purchase(new JSONObject()
                .put("productId", order.productId)
                .put("purchaseToken", order.token)
                .toString());
    }
}

/*
 * Declares the server calls of the store chain, from fetching the inventory to submitting and
 * consuming purchase orders; results go to the callbacks passed first.
 */
package com.bririren.solarsmash.platform;

import com.bririren.solarsmash.model.Catalog;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.model.PlayerProfileList;
import com.bririren.solarsmash.model.PurchaseOrder;

import java.util.List;

/**
 * The game server as the store chain calls it.
 */
public interface ServerApi {

    public void reset();

    public void fetchInventory(Callback<InventoryList> callback);

    public void submitOrders(Callback<PlayerProfile> callback, String handle, List<PurchaseOrder> orders);

    /**
     * Unlike submitOrders, this takes the api Callback rather than this package's, and names the
     * player as name instead of handle.
     */
    public void consumeOrders(com.bririren.solarsmash.api.Callback<PlayerProfile> callback, String name, List<PurchaseOrder> orders);

    public void loadCatalog(Callback<Catalog> callback, String product);

    public void setEnabled(boolean enabled);

    public void loadPlayers(Callback<PlayerProfileList> callback, String email, String alias, String content, String alert, String period);
}

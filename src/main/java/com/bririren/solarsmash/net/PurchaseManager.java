package com.bririren.solarsmash.net;

import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.callback.ResultCallback;
import com.bririren.solarsmash.model.InventoryList;

/**
 * In-app billing as the start-up needs it: set it up, then match the server's items with the
 * store's.
 */
public interface PurchaseManager {

    public void initialize(ResultCallback callback);

    /**
     * Second step, after initialize has answered; the matched list comes back through callback.
     */
    public void syncInventory(InventoryList inventory, Callback<InventoryList> callback);
}

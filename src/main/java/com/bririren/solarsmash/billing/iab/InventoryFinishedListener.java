package com.bririren.solarsmash.billing.iab;

/**
 * Told when an inventory query ends, with what the store holds.
 */
public interface InventoryFinishedListener {

    /**
     * Response 0 is the only success; check the result before trusting the inventory.
     */
    void onInventoryLoaded(IabResult result, Inventory inventory);
}

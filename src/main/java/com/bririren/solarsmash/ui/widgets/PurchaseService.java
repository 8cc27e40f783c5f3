package com.bririren.solarsmash.ui.widgets;

import com.bririren.solarsmash.net.PurchaseManager;

/**
 * In-app purchases as the screens are handed them.
 */
public interface PurchaseService extends PurchaseManager {
}

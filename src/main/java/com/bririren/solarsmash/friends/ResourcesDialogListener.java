package com.bririren.solarsmash.friends;

/**
 * Closing the resources notice moves on to the harvest tutorial (ReloadClickListener).
 */
class ResourcesDialogListener extends ReloadClickListener {

    /**
     * Adds nothing to ReloadClickListener; the screen goes straight to it.
     */
    ResourcesDialogListener(SectorScreen screen) {
        super(screen);
    }
}

package com.bririren.solarsmash.friends;

/**
 * The search button of the friends screen's bottom bar: back to searching by handle.
 */
class GalconSearchClickListener extends SearchHandleClickListener {

    /**
     * Adds nothing of its own; all behaviour comes from SearchHandleClickListener.
     */
    GalconSearchClickListener(FriendsScreen screen) {
        super(screen);
    }
}

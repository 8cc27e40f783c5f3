package com.bririren.solarsmash.ui.popup;

/**
 * The choices of the galaxy popup, each for the level with the given id.
 */
public abstract class PopupListener {

    /**
     * All three choices take the level id and return nothing.
     */
    public abstract void onJoin(int id);

    public abstract void onPlayWithFriends(int id);

    public abstract void onCreate(int id);
}

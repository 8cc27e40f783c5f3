package com.bririren.solarsmash.friends.event;

/**
 * Answers the two choices after a victory claim: the claim failed (onWin) or a refresh was asked.
 */
public abstract class ActionHandler {

    public abstract void onWin();

    public abstract void onRefresh();
}

package com.bririren.solarsmash.friends.event;

/**
 * Answers the two choices after a victory claim: the claim failed (onClaimFailed) or a refresh was asked.
 */
public abstract class ActionHandler {

    /**
     * Called when the victory claim did not go through.
     */
    public abstract void onClaimFailed();

    public abstract void onRefresh();
}

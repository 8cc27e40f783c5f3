package com.bririren.solarsmash.model;

/**
 * A player as a list entry: provider ids, label (the handle) and slot (the xp, a rank).
 */
public class Player {
    public AuthProviders identity;
    public String label;
    /**
     * Filled by Entry.link from xp.
     */
    public int slot;
}

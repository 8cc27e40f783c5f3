package com.bririren.solarsmash.model;

/**
 * A player in a PlayerList, read as auth, handle and xp; link() gives the same values to the
 * Player names.
 */
public class Entry extends Player {
    public AuthProviders auth;
    public String handle;
    public Integer xp;

    public Entry link() {
        // Call once auth, handle and xp are set; a null xp throws when unboxed.
        identity = auth;
        label = handle;
        slot = xp;
        return this;
    }
}

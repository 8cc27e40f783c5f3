package com.bririren.solarsmash;

/**
 * Skin drawable names of the icons shown in dialogs.
 */
public class Icons {
    /** The commander who gives the briefings. */
    public static final String COMMANDER_PORTRAIT = "commanderPortrait";
}

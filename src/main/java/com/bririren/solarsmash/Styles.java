package com.bririren.solarsmash;

import com.badlogic.gdx.graphics.Color;

/**
 * Display styles of the match screen: the dialog style and the colours of move icons.
 */
public class Styles {
    /** Display type of the commander's notices (the skin drawable behind the dialog). */
    public static final String dialogStyle = "grayImageBg";
    /** Icons of the player's own moves. */
    public static final Color ownMoveColor = Palette.PLAYER_COLOR;
    /** Icons of the opponent's moves. */
    public static final Color otherMoveColor = Palette.OPPONENT_COLOR;
}

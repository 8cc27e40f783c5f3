package com.bririren.solarsmash;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours that tell the player, the opponent and overlays apart on the board.
 */
public class Palette {
    /** The local player's planets, fleets and name. */
    public static final Color PLAYER_COLOR = new Color(0.25f, 0.75f, 1f, 1f);
    /** The opponent's planets, fleets and name. */
    public static final Color OPPONENT_COLOR = new Color(1f, 0.35f, 0.25f, 1f);
    /** Planets nobody owns. */
    public static final Color NEUTRAL_COLOR = new Color(0.7f, 0.7f, 0.7f, 1f);
    /** Dims the board behind a dialog, so the white text over it stays readable. */
    public static final Color OVERLAY_COLOR = new Color(0f, 0f, 0f, 0.75f);
}

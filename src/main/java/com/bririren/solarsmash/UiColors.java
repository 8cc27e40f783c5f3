/*
 * Shared colors: a green default, an alert red, a translucent red and a muted color parsed from a
 * hex string.
 */
package com.bririren.solarsmash;

import com.badlogic.gdx.graphics.Color;

public class UiColors {
    public static Color defaultColor = Color.GREEN;

    public static Color alertColor = new Color(1, 0.2f, 0.2f, 1);

    public static Color mutedColor = Color.valueOf("999B9C");

    public static Color translucentRedColor = new Color(1, 0, 0, 0.7f);
}

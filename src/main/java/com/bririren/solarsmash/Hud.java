package com.bririren.solarsmash;

/**
 * The game's skin, shared by every screen through GameScreenViews.
 */
public class Hud extends UiStage {
}

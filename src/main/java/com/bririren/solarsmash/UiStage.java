package com.bririren.solarsmash;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * The skin the HUD widgets draw with: their fonts, drawables and button styles.
 */
public class UiStage extends Skin {
}

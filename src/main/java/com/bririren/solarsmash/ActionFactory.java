package com.bririren.solarsmash;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Makes the press effect for actors that are tapped just before they fade out.
 */
public class ActionFactory {

	/**
	 * The effect is defined in UiEffects, so change it there.
	 */
	public static Action create() {
		return UiEffects.buttonPress();
	}
}

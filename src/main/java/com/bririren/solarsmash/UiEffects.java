package com.bririren.solarsmash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Small action effects shared by the menus.
 */
public class UiEffects {

	/**
	 * A 0.2 second press: the actor dips down and comes back. It moves by a relative amount and
	 * leaves the colour alone, so it can run beside a fade.
	 */
	public static Action buttonPress() {
		float dip = Gdx.graphics.getHeight() * 0.01f;
		return Actions.sequence(Actions.moveBy(0f, -dip, 0.1f), Actions.moveBy(0f, dip, 0.1f));
	}
}

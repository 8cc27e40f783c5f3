package com.bririren.solarsmash;

/**
 * A libGDX screen that also exposes its state and can reload it.
 */
public interface GameScreen extends com.badlogic.gdx.Screen {
	public Object nextScreen();
	public void update();

	/**
	 * Reloads the screen's state, as update does.
	 */
	public default void refresh() {
		update();
	}
}

package com.bririren.solarsmash;

/**
 * A libGDX screen that also exposes its state and can reload it.
 */
public interface GameScreen extends com.badlogic.gdx.z {
	public Object getState();
	public void refresh();
}

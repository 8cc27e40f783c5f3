package com.bririren.solarsmash;

/**
 * Owns the screen currently shown.
 */
public interface ScreenHolder {
	
	public void setScreen(Screen screen);
	public Screen getScreen();
}

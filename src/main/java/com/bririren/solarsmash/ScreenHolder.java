package com.bririren.solarsmash;

/**
 * Owns the screen currently shown.
 */
public interface ScreenHolder {
	
	public void setPreviousScreen(Screen screen);
	public Screen nextScreen();
}

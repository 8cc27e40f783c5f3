package com.bririren.solarsmash;

/**
 * Remembers the screen it was opened from.
 */
public interface ScreenHolder {
	
	public void setPreviousScreen(Screen screen);
	public Screen getPreviousScreen();
}

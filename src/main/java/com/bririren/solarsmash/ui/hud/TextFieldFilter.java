package com.bririren.solarsmash.ui.hud;

/** Provides a method used by a text field to accept input.
 * @see EditableTextField */
public interface TextFieldFilter {
	/** Filtering typed input.
	 * @param textField The text field calling the method
	 * @param key The character from the input device */
	public boolean accept(EditableTextField textField, char key);
}

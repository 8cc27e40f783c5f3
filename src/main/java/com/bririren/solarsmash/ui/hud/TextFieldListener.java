package com.bririren.solarsmash.ui.hud;

/** A listener for typed characters.
 * @see EditableTextField */
public interface TextFieldListener {
	/** Interface for listening to typed characters.
	 * @param textField The text field of the callback
	 * @param c The character typed */
	public void typed(EditableTextField textField, char c);
}

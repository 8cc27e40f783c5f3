package com.bririren.solarsmash.ui.widgets;

import com.bririren.solarsmash.ui.hud.EditableTextField;
import com.bririren.solarsmash.ui.hud.TextFieldFilter;

/**
 * Lets only the characters of a handle (letters and digits) into the search field.
 */
public class SearchInputFilter implements TextFieldFilter {

    @Override
    public boolean accept(EditableTextField textField, char key) {
        // Any Unicode letter or digit passes, not only ASCII; spaces and punctuation are refused.
        return Character.isLetterOrDigit(key);
    }
}

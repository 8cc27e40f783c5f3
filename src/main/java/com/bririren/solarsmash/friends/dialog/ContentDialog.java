package com.bririren.solarsmash.friends.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.matchmaking.BaseDialog;

/**
 * The match screen's dialog around a longer text, such as About; it is a ButtonDialog.
 */
public class ContentDialog extends ButtonDialog {

    /**
     * Passes everything to ButtonDialog unchanged, so a null listener works here too.
     */
    public ContentDialog(GameScreenViews views, BaseDialog content, ClickListener listener) {
        super(views, content, listener);
    }
}

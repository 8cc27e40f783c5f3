package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.bririren.solarsmash.UiStage;

/**
 * The menu's count badge; it is the HUD's CountBadge.
 */
public class CountBadge extends com.bririren.solarsmash.ui.hud.CountBadge {

    /**
     * All arguments pass unchanged to the HUD CountBadge.
     */
    public CountBadge(int count, ShaderProgram shader, UiStage context) {
        super(count, shader, context);
    }
}

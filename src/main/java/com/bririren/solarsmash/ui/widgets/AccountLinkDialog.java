package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.bririren.solarsmash.Hud;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.PlayerProfileList;

/**
 * The friends screen's profile chooser; it is a ProfileChooser. Its caller hands it the skin
 * alone, which is all the chooser draws with.
 */
public class AccountLinkDialog extends ProfileChooser {

    public AccountLinkDialog(PlayerProfileList profiles, String externalId, String providerId, Hud hud, float width, float height, Stage stage, LinkResultCallback listener) {
        // externalId and providerId become the chooser's token and provider, which the chooser
        // does not read.
        super(profiles, externalId, providerId, skinOnly(hud), width, height, stage, listener);
    }

    /**
     * Only hud is set; every other GameScreenViews field keeps its default, including the shader,
     * which TextLabel does not use.
     */
    private static GameScreenViews skinOnly(Hud hud) {
        GameScreenViews views = new GameScreenViews();
        views.hud = hud;
        return views;
    }
}

package com.bririren.solarsmash.ui.widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.model.PlayerProfileList;
import com.bririren.solarsmash.ui.hud.SlidingPanel;

/**
 * A sliding panel that lists the profiles a social account is linked to. Tapping a handle picks
 * that profile, tapping "Cancel" picks none; either way the panel slides away and the listener is
 * told. The token and provider of the link request are not needed to pick.
 */
public class ProfileChooser extends SlidingPanel {
    private final ProfileChooserListener listener;

    public ProfileChooser(PlayerProfileList profiles, String token, String provider, GameScreenViews views, float width, float height, Stage stage, ProfileChooserListener listener) {
        super(views, width, height, stage);
        this.listener = listener;
        Table rows = new Table();
        rows.setSize(width, height);
        rows.add(new TextLabel(views.shader, "Choose a profile", views.hud, "defaultFont", Color.WHITE)).padBottom(height * 0.05f).row();
        // One yellow handle row per profile, in list order; an empty list leaves only the title
        // and Cancel.
        for (PlayerProfile profile : profiles.profiles) {
            TextLabel handle = new TextLabel(views.shader, profile.handle, views.hud, "defaultFont", Color.YELLOW);
            handle.addListener(new ProfileRowListener(this, profile));
            rows.add(handle).pad(height * 0.02f).row();
        }
        TextLabel cancel = new TextLabel(views.shader, "Cancel", views.hud, "smallFont", Color.WHITE);
        // A null profile marks the Cancel row for choose.
        cancel.addListener(new ProfileRowListener(this, null));
        rows.add(cancel).padTop(height * 0.05f).row();
        addActor(rows);
    }

    /**
     * The player picked the profile, or cancelled when it is null.
     */
    void choose(PlayerProfile profile) {
        // The slide-out starts before the listener is told, and lasts 0.5 s.
        slideOut(0.5f);
        if (profile == null) {
            listener.onCancelled();
        } else {
            listener.onProfileSelected(profile);
        }
    }
}

package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.ui.widgets.LoadingIndicator;

/**
 * The store's list of coin packs, with a spinner while they load.
 */
class StoreMenu extends Group {
    private final Table rows = new Table();
    private final ScrollPane scroll = new ScrollPane(rows);
    private final LoadingIndicator spinner;

    StoreMenu(GameScreenViews views) {
        rows.top();
        scroll.setScrollingDisabled(true, false);
        addActor(scroll);
        spinner = new LoadingIndicator(views.hud);
        addActor(spinner);
    }

    void showLoading() {
        spinner.show();
    }

    void hideLoading() {
        spinner.hide();
    }

    void clearItems() {
        rows.clearChildren();
    }

    void addRow(Actor row) {
        rows.add(row).width(row.getWidth()).height(row.getHeight()).row();
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        scroll.setBounds(0, 0, getWidth(), getHeight());
        // A centred square of a quarter of the width, as the other loading spinners.
        float size = getWidth() * 0.25f;
        spinner.setBounds(getWidth() / 2f - size / 2f, getHeight() / 2f - size / 2f, size, size);
    }
}

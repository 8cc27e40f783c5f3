package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.bririren.solarsmash.ui.widgets.LoadingIndicator;

/**
 * The store's list of coin packs, with a spinner while they load.
 */
class StoreMenu extends Group {
    final ShipLabelRenderer list;
    private final LoadingIndicator spinner;

    StoreMenu(StoreScreen store) {
        list = new ShipLabelRenderer(store, store.skin.hud);
        addActor(list);
        spinner = new LoadingIndicator(store.skin.hud);
        addActor(spinner);
    }

    void showLoading() {
        spinner.show();
    }

    void hideLoading() {
        spinner.hide();
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        // The list fills the whole menu; the spinner, added after it, draws over it.
        list.setBounds(0, 0, getWidth(), getHeight());
        // A centred square of a quarter of the width, as the other loading spinners.
        float size = getWidth() * 0.25f;
        // For a 400 wide, 300 high menu: a 100 square at (150, 100).
        spinner.setBounds(getWidth() / 2f - size / 2f, getHeight() / 2f - size / 2f, size, size);
    }
}

package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.Screen;
import com.bririren.solarsmash.ScreenHolder;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.UiEffects;
import com.bririren.solarsmash.callback.Callback;
import com.bririren.solarsmash.callback.ResultCallback;
import com.bririren.solarsmash.friends.dialog.MessageDialog;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.ui.widgets.TextLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import com.badlogic.gdx.utils.Align;

/**
 * The coin store: the player's coins, the coin packs from the server, cheapest first, and the free
 * coins offer. Touching a pack buys it through CloudSync. Its result is "BACK"; the router then goes
 * back to the screen the store was opened from.
 */
public class StoreScreen extends MenuScreen implements ScreenHolder {
    /** The screen's views; the store's helpers know them as its skin. */
    GameScreenViews skin;
    StoreMenu menu;
    InventoryList inventory;
    /** The "Purchasing..." dialog while a purchase runs. */
    MessageDialog dialog;
    Item pendingItem;
    /** The player's coin count. */
    CoinBalance progress;
    ResultCallback itemCallback = new PurchaseCallback(this);
    /** Receives the inventory each time the store loads it. */
    Callback<InventoryList> sessionRequest = new LoadGameCallback(this);
    /** The result, set once the actors have slid away. */
    String nextScreen = null;
    DialogScreen freeCoins;
    private Screen previousScreen;
    private TextLabel titleLabel;
    private TextLabel freeCoinsLabel;
    private Button backButton;

    public StoreScreen(GameScreenViews skin) {
        this.skin = skin;
        // The offer is built once here and re-initialised on each opening.
        this.freeCoins = new DialogScreen(skin);
    }

    @Override
    public void init(Stage stage) {
        begin(stage);

        titleLabel = new TextLabel(skin.shader, "Coins", skin.hud, "defaultFont", Color.WHITE);
        titleLabel.setAlignment(Align.center);
        add(titleLabel);

        progress = new CoinBalance(skin);
        add(progress);

        menu = new StoreMenu(this);
        add(menu);

        freeCoinsLabel = new TextLabel(skin.shader, "Free coins", skin.hud, "defaultFont", Color.WHITE);
        freeCoinsLabel.setAlignment(Align.center);
        freeCoinsLabel.addListener(new OpenFreeCoinsListener(this));
        add(freeCoinsLabel);

        backButton = new Button(skin.hud, "backButton");
        backButton.addListener(new StoreBackListener(this));
        add(backButton);

        // Must come after menu is made, since reload shows its spinner.
        reload();
    }

    /**
     * Loads the player (for the coin count), then the coin packs.
     */
    void reload() {
        // Needs init to have run, as menu is created there.
        menu.showLoading();
        ServerApiHolder.loadPlayer(new UserRetrieveCallback(this), GameSettings.getInstance().handle);
    }

    /**
     * Lists the coin packs, cheapest first; touching one buys it.
     */
    static void showInventory(StoreScreen store, Stage stage, InventoryList data) {
        store.progress.finish();
        // The sort works on a copy; data.items keeps its order.
        List<Item> items = new ArrayList<Item>(data.items);
        Collections.sort(items, new ShipComparator(store));
        // Old packs are cleared so a reload lists each pack once.
        store.menu.list.clearItems();
        for (Item item : items) {
            store.menu.list.addItem(item, new PurchaseClickListener(store, item));
        }
    }

    static String formatPrice(StoreScreen store, double price) {
        // Locale.US keeps the point as decimal separator: 0.99 gives "$0.99", 5 gives "$5.00".
        // store is not read.
        return String.format(Locale.US, "$%.2f", price);
    }

    /**
     * The coins have arrived with the purchase: the count gives a nudge.
     */
    static void onPurchaseSuccess(StoreScreen store, CoinBalance balance) {
        // Only the animation runs here; store is not read.
        balance.addAction(UiEffects.buttonPress());
    }

    void openFreeCoins() {
        freeCoins.reset();
        // Initialised on this store's stage, so the offer shows over the store.
        freeCoins.init(stage);
        // Sized at once, since the store's own resize has already happened.
        freeCoins.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    /**
     * The actors slide away, then the status becomes the result.
     */
    void navigate(String status) {
        // "BACK" slides to the right, any other status to the left; a null status throws here.
        ScreenTransitions.slideActors(actors, status.equals("BACK"), new SetStatusRunnable(this, status));
    }

    @Override
    public void resize(int width, int height) {
        // From the top: title 85-95%, balance 77-85%, packs 20-75% and 10% in from each side, free
        // coins 7-17%.
        titleLabel.setBounds(0, height * 0.85f, width, height * 0.1f);
        progress.setBounds(0, height * 0.77f, width, height * 0.08f);
        menu.setBounds(width * 0.1f, height * 0.2f, width * 0.8f, height * 0.55f);
        freeCoinsLabel.setBounds(0, height * 0.07f, width, height * 0.1f);
        ScreenTransitions.applySize(backButton);
        backButton.setPosition(10, height - backButton.getHeight() - 5);
    }

    @Override
    public Object getResult() {
        return nextScreen;
    }

    @Override
    public void reset() {
        // getResult returns null until the next navigate completes.
        nextScreen = null;
    }

    /**
     * Leaves the screen: the free coins offer goes too.
     */
    @Override
    public void update() {
        super.update();
        // The offer is updated along with the store.
        freeCoins.update();
    }

    @Override
    public void setPreviousScreen(Screen screen) {
        previousScreen = screen;
    }

    /**
     * The screen the store was opened from, which "BACK" returns to.
     */
    @Override
    public Screen getPreviousScreen() {
        return previousScreen;
    }
}

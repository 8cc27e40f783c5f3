package com.bririren.solarsmash;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.bririren.solarsmash.friends.FriendsScreen;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.ScreenRouter;
import com.bririren.solarsmash.friends.SectorScreen;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.platform.Transport;
import com.bririren.solarsmash.api.ServerApi;
import com.bririren.solarsmash.net.AuthService;
import com.bririren.solarsmash.ui.widgets.PurchaseService;

/**
 * The game: loads the shared assets, shows the menus first, and on each frame follows what the
 * current screen reports: a match opens the sector, a friends request opens the friends screen,
 * and leaving either goes back to the menus.
 */
public class SolarSmashGame extends Game {

    /**
     * The result the galaxy screen reports when the player wants to pick an opponent.
     */
    static final String PLAY_WITH_FRIENDS = "PLAY_WITH_FRIENDS:";

    final Transport transport;
    final ServerApi api;
    final AuthService auth;
    final PurchaseService iap;
    GameScreenViews views;
    ScreenRouter router;
    SectorScreen sector;
    FriendsScreen friends;

    public SolarSmashGame(Transport transport, ServerApi api, AuthService auth, PurchaseService iap) {
        this.transport = transport;
        this.api = api;
        this.auth = auth;
        this.iap = iap;
    }

    @Override
    public void create() {
        // Creates the settings singleton before any screen built below reads it.
        GameSettings.getInstance();
        views = loadViews();
        router = new ScreenRouter(views, transport, api, auth, iap);
        sector = new SectorScreen(views);
        friends = new FriendsScreen(views, transport, api);
        friends.setGame(router);
        // The menus are the first screen. render only polls the router while it is current.
        setScreen(router);
    }

    /**
     * Builds the skin from the font cache and the skin file, and loads the atlases the views
     * draw from.
     */
    GameScreenViews loadViews() {
        GameScreenViews views = new GameScreenViews();
        AssetManager assets = new AssetManager();
        assets.load("data/images/game.atlas", TextureAtlas.class);
        assets.load("data/images/levels.atlas", TextureAtlas.class);
        assets.load("data/images/maps.atlas", TextureAtlas.class);
        assets.load("data/skin/uiskin.atlas", TextureAtlas.class);
        // Blocks until all four atlases are loaded, so the get calls below find them.
        assets.finishLoading();

        FontCache fonts = FontCache.getInstance(assets);
        Hud hud = new Hud();
        hud.add("xSmallFont", fonts.getTinyFont());
        hud.add("smallFont", fonts.getSmallFont());
        hud.add("defaultFont", fonts.getMediumFont());
        hud.add("mediumLargeFont", fonts.getLargeFont());
        hud.add("largeFont", fonts.getXlFont());
        hud.addRegions(assets.get("data/skin/uiskin.atlas", TextureAtlas.class));
        // The skin file is read after the fonts and regions are added, so the names it uses can
        // resolve.
        hud.load(Gdx.files.internal("data/skin/uiskin.json"));

        views.assetManager = assets;
        views.hud = hud;
        views.skin = hud;
        views.assets = hud;
        // One default shader serves all three shader fields. They are the same object.
        views.shader = SpriteBatch.createDefaultShader();
        views.fontShader = views.shader;
        views.fontRenderer = views.shader;
        views.atlas = assets.get("data/images/game.atlas", TextureAtlas.class);
        // game.atlas backs atlas, shipTexture, moonTexture and uiAtlas. All four are one object.
        views.shipTexture = views.atlas;
        views.moonTexture = views.atlas;
        views.uiAtlas = views.atlas;
        views.background = assets.get("data/images/levels.atlas", TextureAtlas.class);
        views.mapAtlas = assets.get("data/images/maps.atlas", TextureAtlas.class);
        return views;
    }

    @Override
    public void render() {
        super.render();
        // Results are polled after the frame is drawn, and only the current screen's result is
        // read.
        if (screen == router) {
            Object result = router.nextScreen();
            if (result instanceof MatchData) {
                startMatch((MatchData) result);
            } else if (result instanceof String && ((String) result).startsWith(PLAY_WITH_FRIENDS)) {
                friends.reset();
                // The request id is the text after the prefix. "PLAY_WITH_FRIENDS:42" gives "42",
                // and the bare prefix gives "".
                friends.setRequestId(((String) result).substring(PLAY_WITH_FRIENDS.length()));
                setScreen(friends);
            }
        } else if (screen == friends) {
            Object result = friends.nextScreen();
            if (result instanceof MatchData) {
                startMatch((MatchData) result);
            } else if (result != null) {
                backToMenu();
            }
        } else if (screen == sector && sector.nextScreen() != null) {
            backToMenu();
        }
    }

    /**
     * Every match opens here; it holds the player's coins as the server counts them after it.
     */
    void startMatch(MatchData match) {
        // A null coin count keeps the coins already stored.
        if (match.player.coins != null) {
            GameSettings.getInstance().coins = match.player.coins;
        }
        // A single SectorScreen is reused, so reset runs before every start.
        sector.reset();
        sector.start(match);
        setScreen(sector);
    }

    void backToMenu() {
        router.showSettings();
        setScreen(router);
    }

    /**
     * The player could not be signed in again without being asked: back to the sign-in screen.
     */
    void signInAgain() {
        router.showSignIn();
        setScreen(router);
    }

    @Override
    public void resume() {
        super.resume();
        // Only GameScreen screens refresh on resume. The task runs here, at once, on this thread.
        if (screen instanceof GameScreen) {
            new ScreenUpdateTask(GameSettings.getInstance(), screen).run();
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // FontCache.dispose is static and is not reached through super.dispose, so it is called
        // here.
        FontCache.dispose();
    }
}

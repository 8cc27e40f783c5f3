/*
 * Owns one shared stage and all the menu screens, keeps one screen current and moves between
 * screens by their results. Each frame, render draws the stage and lets the current screen act.
 * nextScreen takes the current screen's result to the handler registered for that screen's exact
 * class, which either yields a screen to switch to or leaves the result to the caller. switchTo
 * tears the old screen down and initialises the new one on the same stage. show must run before
 * render or resize, because it creates the background and title label they use.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bririren.solarsmash.GameScreen;
import com.bririren.solarsmash.Screen;
import com.bririren.solarsmash.ScreenHolder;
import com.bririren.solarsmash.net.AuthService;
import com.bririren.solarsmash.api.ServerApi;
import com.bririren.solarsmash.platform.Transport;
import com.bririren.solarsmash.ui.widgets.PurchaseService;
import com.bririren.solarsmash.ui.widgets.TextLabel;
import com.bririren.solarsmash.login.LeaderboardScreen;
import com.bririren.solarsmash.ui.login.MainScreen;
import com.bririren.solarsmash.login.SignInController;
import com.bririren.solarsmash.ui.login.StoreScreen;

import java.util.HashMap;
import java.util.Map;

public class ScreenRouter implements GameScreen {
    /**
     * Lookup compares exact classes, so a subclass of a registered screen finds no handler. Each
     * handler maps a result to the next screen or to null.
     */
    Map<Class<?>, ButtonRouter> factories = new HashMap<Class<?>, ButtonRouter>();
    private GameScreenViews context;
    private Image background;
    Screen currentScreen;
    MainScreen mainScreen;
    LeaderboardScreen settingsScreen;
    StoreScreen storeScreen;
    GalaxySelectScreen galaxySelectScreen;
    com.badlogic.gdx.scenes.scene2d.Stage stage = new com.badlogic.gdx.scenes.scene2d.Stage();
    TextLabel titleLabel;
    SignInController gameScreen;
    AboutScreen aboutScreen;
    LoadingScreen loadingScreen;
    CreditsScreen creditsScreen;

    public ScreenRouter(GameScreenViews context, Transport transport, ServerApi api, AuthService auth, PurchaseService iap) {
        this.context = context;
        this.mainScreen = new MainScreen(context, transport, api);
        this.settingsScreen = new LeaderboardScreen(context, api, transport);
        this.storeScreen = new StoreScreen(context, api, auth);
        this.galaxySelectScreen = new GalaxySelectScreen(context, api);
        this.aboutScreen = new AboutScreen(context);
        this.loadingScreen = new LoadingScreen(context);
        this.creditsScreen = new CreditsScreen(context);
        this.gameScreen = new SignInController(context, api, iap);


        this.factories.put(MainScreen.class, new DefaultHandler(this));
        this.factories.put(StoreScreen.class, new SignInHandler(this));
        this.factories.put(LeaderboardScreen.class, new MainMenuHandler(this));
        this.factories.put(GalaxySelectScreen.class, new ScreenSwitchHandler(this));
        this.factories.put(AboutScreen.class, new BackOrCoinsHandler(this));
        this.factories.put(LoadingScreen.class, new BackOrCoinsHandler(this));
        this.factories.put(CreditsScreen.class, new BackOrGameHandler(this));
        this.factories.put(SignInController.class, new DoneHandler(this));

        // The main screen is current from the start, but its init waits for show.
        currentScreen = mainScreen;
    }

    @Override
    public void render(float delta) {
        //erase the screen

        com.badlogic.gdx.Gdx.gl.glClear(com.badlogic.gdx.graphics.GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

        // This is re-checked each frame, so a screen made current by showSignIn or showSettings
        // also gets the right title state. The title shows only while needsUpdate is false.
        if (titleLabel != null) {
            if (currentScreen.needsUpdate()) {
                titleLabel.remove();
            } else {
                stage.addActor(titleLabel);
            }
        }

        currentScreen.act(delta);
    }

    @Override
    public void resize(int width, int height) {
        com.badlogic.gdx.Gdx.app.log("RESIZE: ", "width" + width + " " + "height" + height);
        stage.getViewport().update(width, height, true);
        // The background spans x from -2W to 2W and y from -H/2 to 3H/2 and rotates about its own
        // centre. Width 800 and height 600 give x -1600, width 3200, y -300, height 1200 and
        // origin 1600,600.
        background.setX(-2 * width);
        background.setWidth(4 * width);
        background.setY(-0.5F * height);
        background.setHeight(2.0F * height);
        background.setOrigin(2.0F * width, 1.0F * height);


        titleLabel.setX(width / 2 - titleLabel.getWidth() / 2);
        titleLabel.setY(height * 0.75F);

        currentScreen.resize(width, height);
    }

    @Override
    public void show() {
        com.badlogic.gdx.graphics.Color bg = context.hud.get("defaultBgColor", com.badlogic.gdx.graphics
                .Color.class);
        com.badlogic.gdx.Gdx.gl.glClearColor(bg.r, bg.g, bg.b, bg.a);

        // Clearing drops every actor left from an earlier show before the background and title are
        // rebuilt.
        stage.clear();

        background = new Image(context.shipTexture.findRegion("bg"));
        background.setColor(0, 0.7F, 0.7F, 0.6F);
        // One full turn every 150 seconds, repeated forever.
        background.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.forever(com.badlogic.gdx.scenes.scene2d.actions.Actions
                .rotateBy(360f, 150f)));
        stage.addActor(background);

        titleLabel = new TextLabel(context.shader,
                "Solar Smash",
                context.hud,
                "largeFont",
                com.badlogic.gdx.graphics.Color.WHITE);
        stage.addActor(titleLabel);

        com.badlogic.gdx.Gdx.input.setInputProcessor(stage);
        if (currentScreen.needsUpdate()) {
            titleLabel.remove();
        } else {
            stage.addActor(titleLabel);
        }

        // The current screen builds its actors on the same stage, after the background, so they
        // draw above it.
        currentScreen.init(stage);

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public void update() {
        // Only pausable screens are handled. switchTo with the same screen runs its update, reset,
        // init and resize again.
        if (currentScreen.isPausable()) {
            switchTo(currentScreen);
        }
    }

    @Override
    public Object nextScreen() {
        // A null result keeps the current screen. If the handler returns a screen, the router
        // switches to it and returns null. If it returns null, or no handler matches the class,
        // the raw result goes back to the caller.
        Object result = currentScreen.getResult();
        if (result != null) {
            for (Map.Entry<Class<?>, ButtonRouter> entry : factories.entrySet()) {
                if (currentScreen.getClass().equals(entry.getKey())) {
                    Screen nextScreen = entry.getValue().route(result);
                    if (nextScreen != null) {
                        if (nextScreen instanceof Screen) {
                            switchTo(nextScreen);
                            nextScreen = null;
                        }
                        return nextScreen;
                    }
                    return result;
                }
            }
            return result;
        }
        return null;
    }

    private void switchTo(Screen currentScreen) {
        // Calls update on the outgoing screen, then links it as the previous screen of the new one
        // when the new one is another screen and a ScreenHolder.
        this.currentScreen.update();
        // The identity check stops a re-entered screen from becoming its own previous screen.
        if (currentScreen instanceof ScreenHolder && currentScreen != this.currentScreen) {
            ScreenHolder holder = (ScreenHolder) currentScreen;
            holder.setPreviousScreen(this.currentScreen);
        }
        this.currentScreen = currentScreen;
        // reset runs before init so a reused screen starts without the last visit's result.
        this.currentScreen.reset();

        if (this.currentScreen.needsUpdate()) {
            titleLabel.remove();
        } else {
            stage.addActor(titleLabel);
        }


        this.currentScreen.init(stage);
        // Resizing right after init lays out the new actors at the current size without waiting
        // for a resize event.
        this.currentScreen.resize(com.badlogic.gdx.Gdx.graphics.getWidth(),
                com.badlogic.gdx.Gdx.graphics.getHeight());

    }

    /**
     * Resets both the current screen and the main screen without switching, so currentScreen is
     * unchanged.
     */
    public void leaveMain() {
        currentScreen.reset();
        mainScreen.reset();
    }

    /**
     * Back to the sign-in screen, the way a "signIn" result reaches it; it shows with the router.
     */
    public void showSignIn() {
        // Only reset runs here, with no update, init or resize, so the chosen screen builds its
        // actors on the next show.
        currentScreen = factories.get(StoreScreen.class).route("signIn");
        currentScreen.reset();
    }

    public void showSettings() {
        // Sets the settings screen current without init; it builds its actors when show next calls
        // init.
        settingsScreen.reset();
        currentScreen = settingsScreen;

    }
}

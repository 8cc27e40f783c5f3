/*
 * Runs the galaxy picker. It loads the level list from the server, or reuses the list from an
 * earlier visit, sorts it, and lays out a horizontally scrolling row of cards above an index
 * strip. Navigation goes through result, which the router polls. Back and play-with-friends set
 * result after a slide-out, while join and create set it to a match once both the server reply and
 * the galaxy panel animation have finished. Each actor added to the shared stage is tracked in
 * actors so that update can take it off again.
 */
package com.bririren.solarsmash.friends;

import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.Screen;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.net.Callback;
import com.bririren.solarsmash.net.ServerApi;
import com.bririren.solarsmash.ui.widgets.GalaxyInfo;
import com.bririren.solarsmash.ui.widgets.GalaxyPanel;
import com.bririren.solarsmash.ui.widgets.HeaderBar;
import com.bririren.solarsmash.ui.widgets.LevelList;
import com.bririren.solarsmash.ui.widgets.LevelListBuilder;
import com.bririren.solarsmash.ui.widgets.TextLabel;
import com.bririren.solarsmash.model.LevelInfo;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.AvailableMaps;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.ui.matchmaking.ConfirmDialog;
import com.bririren.solarsmash.ui.matchmaking.DialogContent;
import com.bririren.solarsmash.ui.matchmaking.TransitionOverlay;

import java.util.Collections;
import java.util.List;

public class GalaxySelectScreen implements Callback<AvailableMaps>, Screen {
    /**
     * Null means stay on this screen; otherwise it holds an option string, NO_MORE_COINS or a
     * MatchData.
     */
    Object result;
    private TextLabel titleLabel;
    protected HeaderBar header;
    com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion cardGray;
    com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion cardShadow;

    private GameScreenViews context;
    /**
     * Holds the actors that are slid, faded or removed when leaving, because the stage itself is
     * shared with the router and other screens.
     */
    private com.badlogic.gdx.utils.Array<com.badlogic.gdx.scenes.scene2d.Actor> actors = new com
            .badlogic.gdx.utils.Array<>();
    ServerApi service;
    private com.badlogic.gdx.scenes.scene2d.Stage stage;
    private com.badlogic.gdx.scenes.scene2d.ui.Table content;
    private com.badlogic.gdx.scenes.scene2d.Actor levelScroll;
    private List<LevelInfo> levels;
    private com.badlogic.gdx.scenes.scene2d.ui.Button backButton;
    LevelList levelList;
    /**
     * ready and pendingResult form a handoff. The match callback and the panel's shown callback
     * may finish in either order, and whichever runs second sets result and removes the transition
     * overlay.
     */
    boolean ready = false;
    MatchData pendingResult = null;
    TransitionOverlay transition;

    @Override
    public void update() {
        // Takes this screen's actors off the shared stage before the router initialises the next
        // screen.
        for (com.badlogic.gdx.scenes.scene2d.Actor actor : actors) {
            actor.remove();
        }
    }

    /**
     * @param value 'BACK' or 'PLAY_WITH_FRIENDS:' followed by the level id
     */
    void selectOption(final String value) {
        // BACK slides with the leftToRight flag set and any other option without it. result is
        // only set by StateSetterRunnable, which is passed as the slide's completion step.
        final boolean leftToRight = value.equals("BACK");
        header.hide();
        ScreenTransitions.slideActors(actors, leftToRight, new
                StateSetterRunnable(this, value));
    }

    void openGalaxy(GalaxyInfo galaxyInfo) {
        header.hide();

        final GalaxyPanel panel = new GalaxyPanel(context, galaxyInfo.getGalaxyId());
        panel.setOnShown(new ReadyRunnable(this, panel));

        // The overlay is added before the panel's parts so the panel draws above it. It stays
        // until a match result lands or the error dialog's button removes it.
        stage.addActor(transition);

        stage.addActor(panel.getBackground());
        stage.addActor(panel.getContent());
        // Readiness is signalled by the panel's shown callback (ReadyRunnable), not by this fade,
        // whose completion step does nothing.
        ScreenTransitions.fadeActors(actors, new GalaxyNoOpRunnable(this), 1f);
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public void reset() {
        result = null;
        pendingResult = null;
        ready = false;
    }

    @Override
    public void onSuccess(AvailableMaps playerProfile) {
        header.hide();
        levels = playerProfile.levels;
        // Sorts in place by ascending unlock level, so levels.get(0) below and in layoutCards is
        // the level with the lowest unlock level.
        Collections.sort(levels, new LevelComparator(this));

        com.badlogic.gdx.Preferences prefs = com.badlogic.gdx.Gdx.app.getPreferences("galConPrefs");
        // With zero coins the screen ends at once and no layout is built. A first-time player
        // skips the picker and gets a match created on the first level, and everyone else gets the
        // card layout.
        if (GameSettings.getInstance().coins == 0) {
            result = "NO_MORE_COINS";
        } else if (GameSettings.getInstance().needsFirstGameSetup(prefs)) {
            prefs.putBoolean("firstGame", true);
            prefs.flush();
            fetchLevelState();
        } else {
            layoutLevelSelect();
        }
    }

    private void fetchLevelState() {
        // This requires a non-empty level list, because it reads the first sorted level.
        this.service.createMatch(new GalaxyResultCallback(this),
                GameSettings.getInstance().sessionToken, Long.valueOf(levels.get(0).id));
    }

    /**
     * Builds the index strip with one gray marker per level, keyed by level id. x sums padding
     * plus spacing per level, and x minus one spacing centres the strip. With width 1000, padding
     * 40, spacing 100 and three levels, x is 420 and the strip starts at (1000-320)/2 = 340.
     */
    private void layoutCards() {
        float cardSizeRel = 0.4f;
        float padRel = 0.04f;
        float cardWidth = com.badlogic.gdx.Gdx.graphics.getWidth() * cardSizeRel;
        float padding = com.badlogic.gdx.Gdx.graphics.getWidth() * padRel;
        float spacing = computeSpacing(padding);
        float x = 0f;
        LevelListBuilder levelListBuilder = new LevelListBuilder(com.badlogic.gdx.Gdx.graphics
                .getHeight() * 0.1f, cardWidth)
                .setColumns(1)
                .setPadding(com.badlogic.gdx.Gdx.graphics
                        .getHeight() * 0.02f, padding)
                .setSpacing(spacing);

        for (LevelInfo level : levels) {
            com.badlogic.gdx.scenes.scene2d.ui.Image highlight = new com.badlogic.gdx.scenes.scene2d.ui.Image(context.hud
                    .getDrawable
                            ("scrollHightlight"));
            highlight.setColor(com.badlogic.gdx.graphics.Color.GRAY);
            levelListBuilder.addItem(level.id, highlight);
            x += padding + spacing;
        }
        levelList = levelListBuilder.build();
        levelList.setX((com.badlogic.gdx.Gdx.graphics.getWidth() - (x - spacing)) / 2f);
        levelList.setY(com.badlogic.gdx.Gdx.graphics.getHeight() * .05f);
        levelList.select(levels.get(0).id);
        actors.add(levelList);
        stage.addActor(levelList);
    }

    /**
     * Layout the level select.
     */
    private void layoutLevelSelect() {
        final com.badlogic.gdx.scenes.scene2d.ui.Table innerTable = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        final com.badlogic.gdx.scenes.scene2d.ui.ScrollPane spane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(innerTable);
        spane.setScrollingDisabled(false, true);
        spane.setFadeScrollBars(false);

        content.add(spane);

        float tableWidth = (com.badlogic.gdx.Gdx.graphics
                .getWidth() * .7f);
        // The side padding is half the leftover width, so on a 1000-wide screen the 700-wide cards
        // get 150 on each side and the first and last card can sit centred.
        float xpad = ((com.badlogic.gdx.Gdx.graphics
                .getWidth() - tableWidth) * 0.5f);
        final com.badlogic.gdx.scenes.scene2d.ui.Table previous = innerTable.pad(10)
                .padLeft(xpad).padRight(xpad);

        previous.defaults().expand().space(30).width((tableWidth)).height(com.badlogic.gdx.Gdx.graphics.getHeight() * .7f);

        for (int i = 0; i < levels.size(); i++) {
            final LevelInfo level = levels.get(i);
            final GalaxyCard galaxyCard = new GalaxyCard(this, level, context);
            if (galaxyCard.unlocked) {
                galaxyCard.addListener(new CardClickListener(this, level));
            }
            innerTable.add(galaxyCard).expand().fill();
        }

        levelScroll = new ScrollUpdateActor(this, spane, innerTable);
        levelScroll.setWidth(com.badlogic.gdx.Gdx.graphics.getWidth());
        levelScroll.setHeight(com.badlogic.gdx.Gdx.graphics.getHeight());

        actors.add(levelScroll);
        stage.addActor(levelScroll);

        actors.add(content);
        stage.addActor(content);

        backButton.remove();
        stage.addActor(backButton);

        layoutCards();
    }

    /**
     * Spacing is 10% of the width unless padding plus spacing summed over all levels exceeds 90%
     * of the width, in which case it drops to 60% of that. With width 1000, padding 40 and seven
     * levels the sum is 980, which is over 900, so spacing becomes 60.
     */
    private float computeSpacing(float padding) {
        float spacing = com.badlogic.gdx.Gdx.graphics.getWidth() * .1f;
        float x = 0f;
        for (LevelInfo level : levels) {
            x += padding + spacing;
        }
        return x > com.badlogic.gdx.Gdx.graphics.getWidth() * 0.9f ? spacing * 0.6f : spacing;
    }

    /**
     * The popup starts just off the left edge and slides to 10% from the left. At 80% of the
     * width, it ends centred.
     */
    void openCard(int levelId) {
        float width = com.badlogic.gdx.Gdx.graphics.getWidth() * 0.80f;
        float height = com.badlogic.gdx.Gdx.graphics.getHeight() * 0.42f;
        float y = com.badlogic.gdx.Gdx.graphics.getHeight() * 0.34f;
        final GalaxyPopup card = new GalaxyPopup(context, width, height, stage, levelId);
        stage.addActor(card);
        card.setX(-card.getWidth());
        card.setY(y);
        Position position = new Position(com.badlogic.gdx.Gdx.graphics.getWidth() * 0.1f, y);
        card.slideTo(position);
        card.setListener(new GalaxyCardListener(this, card));
    }

    /**
     * Match callbacks call this on failure. The popup is detached and a dialog shows the server's
     * message; its button sets BACK and removes the transition overlay.
     */
    void handleCardAction(GalaxyPopup card, String status) {
        card.detach();
        ConfirmDialog dialog = new ConfirmDialog(context, new DialogContent
                (status, context), new ExitClickListener(this));
        stage.addActor(dialog);
    }

    /**
     * Handles a failure to load the levels. The dialog's button repeats the ServerApiHolder.setApi
     * call that init uses to request them.
     */
    @Override
    public void onFailure(String s) {
        header.hide();
        ConfirmDialog dialog = new ConfirmDialog(context, new DialogContent
                (s, context), new GalaxyBackClickListener(this));
        stage.addActor(dialog);
    }

    @Override
    public void resize(int width, int height) {
        float headerSize = width * 0.25f;
        header.setWidth(headerSize);
        header.setHeight(headerSize);
        header.setX(width / 2 - (headerSize / 2f));
        header.setY(height / 2 - (headerSize / 2f));

        int contentHeight = (int) (height * .7f);
        content.setX(0);
        // Content is 70% of the height, and its bottom sits at 40% of the height minus 42% of its
        // own height. A height of 1000 gives content 700 tall at y 106.
        content.setY((height * .4F) - (contentHeight * 0.42f));
        content.setWidth(width);
        content.setHeight(contentHeight);

        ScreenTransitions.applySize(backButton);
        backButton.setX(10);
        backButton.setY(height - backButton.getHeight() - 5);

        float offset = titleLabel.getGlyphLayout().width / 2F;
        titleLabel.setPosition(width / 2 - offset, height * 0.90F);
    }

    @Override
    public void init(com.badlogic.gdx.scenes.scene2d.Stage stage) {
        this.stage = stage;
        actors.clear();

        titleLabel = new TextLabel(context.shader,
                "Choose Your Galaxy",
                context.hud,
                "defaultFont",
                com.badlogic.gdx.graphics.Color.WHITE);
        header = new HeaderBar(context.hud);
        stage.addActor(header);

        cardGray = context.moonTexture.findRegion("level_card_gray");
        cardShadow = context.moonTexture.findRegion("level_select_card_shadow");

        content = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        backButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(context.hud, "backButton");
        backButton.addListener(new BackInputListener(this));

        actors.add(titleLabel);
        stage.addActor(titleLabel);

        actors.add(backButton);
        stage.addActor(backButton);

        // The first init asks the server while the header shows. Later inits replay onSuccess with
        // the cached list, which checks coins and the first-game flag again.
        if (levels == null) {
            header.show();
            ServerApiHolder.setApi(this);
        } else {
            AvailableMaps playerProfile = new AvailableMaps();
            playerProfile.levels = levels;
            onSuccess(playerProfile);
        }
    }

    @Override
    public void act(float delta) {

    }

    @Override
    public boolean needsUpdate() {
        return true;
    }

    @Override
    public boolean isPausable() {
        return true;
    }

    public GalaxySelectScreen(GameScreenViews context, ServerApi serverClient) {
        this.context = context;
        this.service = serverClient;
        this.transition = new TransitionOverlay(context, 0f);
    }
}

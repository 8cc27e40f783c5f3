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
import com.bririren.solarsmash.model.PlayerProfile2;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.ui.matchmaking.ConfirmDialog;
import com.bririren.solarsmash.ui.matchmaking.DialogContent;
import com.bririren.solarsmash.ui.matchmaking.TransitionOverlay;

import java.util.Collections;
import java.util.List;

/**
 * Level-selection screen. Results it reports are null while pending, "BACK", "NO_MORE_COINS",
 * "PLAY_WITH_FRIENDS:<id>" or a MatchData.
 */
public class GalaxySelectScreen implements Callback<PlayerProfile2>, Screen {
    Object result;
    private TextLabel titleLabel;
    protected HeaderBar header;
    com.badlogic.gdx.graphics.g2d.z cardGray;
    com.badlogic.gdx.graphics.g2d.z cardShadow;

    private GameScreenViews context;
    private com.badlogic.gdx.utils.a_2<com.badlogic.gdx.f.a.b_2> actors = new com
            .badlogic.gdx.utils.a_2<>();
    ServerApi service;
    private com.badlogic.gdx.f.a.j stage;
    private com.badlogic.gdx.f.a.b.ab content;
    private com.badlogic.gdx.f.a.b_2 levelScroll;
    private List<LevelInfo> levels;
    private com.badlogic.gdx.f.a.b.a_2 backButton;
    LevelList levelList;
    /**
     * Set only by ReadyRunnable. A match that arrives while this is false waits in pendingResult.
     */
    boolean ready = false;
    MatchData pendingResult = null;
    TransitionOverlay transition;

    @Override
    public void update() {
        for (com.badlogic.gdx.f.a.b_2 actor : actors) {
            actor.a();
        }
    }

    /**
     * @param value 'BACK' or 'PLAY_WITH_FRIENDS:' followed by the level id
     */
    void selectOption(final String value) {
        // BACK slides the actors the other way to the forward choices.
        final boolean leftToRight = value.equals("BACK");
        header.hide();
        // The result is set only when the slide finishes, so the router does not switch screens
        // mid-animation.
        ScreenTransitions.slideActors(actors, leftToRight, new
                StateSetterRunnable(this, value));
    }

    void openGalaxy(GalaxyInfo galaxyInfo) {
        header.hide();

        final GalaxyPanel panel = new GalaxyPanel(context, galaxyInfo.getGalaxyId());
        panel.a(new ReadyRunnable(this, panel));

        // The overlay is added before the panel actors so it draws beneath them.
        stage.b(transition);

        stage.b(panel.b());
        stage.b(panel.a());
        ScreenTransitions.fadeActors(actors, new NoOpRunnable2(this), 1f);
    }

    @Override
    public Object getResult() {
        return result;
    }

    /**
     * Clears any result from an earlier visit so the router does not act on it again.
     */
    @Override
    public void reset() {
        result = null;
        pendingResult = null;
        ready = false;
    }

    @Override
    public void onSuccess(PlayerProfile2 playerProfile) {
        header.hide();
        levels = playerProfile.levels;
        // Sorting by unlock level puts the earliest-unlocked level at index 0, which
        // fetchLevelState and layoutCards depend on.
        Collections.sort(levels, new LevelComparator(this));

        com.badlogic.gdx.y prefs = com.badlogic.gdx.h.a.getPreferences("galConPrefs");
        // With zero coins no cards are built and the router gets "NO_MORE_COINS".
        if (GameSettings.getInstance().coins == 0) {
            result = "NO_MORE_COINS";
        } else if (GameSettings.getInstance().needsFirstGameSetup(prefs)) {
            // The flag is written and flushed before the request, so a later visit shows the
            // normal level list.
            prefs.putBoolean("firstGame", true);
            prefs.flush();
            fetchLevelState();
        } else {
            layoutLevelSelect();
        }
    }

    private void fetchLevelState() {
        // Starts a match on the first sorted level, and the callback writes the match or "BACK" as
        // the result. An empty level list throws here.
        this.service.createMatch(new GalaxyResultCallback(this),
                GameSettings.getInstance().sessionToken, Long.valueOf(levels.get(0).id));
    }

    private void layoutCards() {
        float cardSizeRel = 0.4f;
        float padRel = 0.04f;
        float cardWidth = com.badlogic.gdx.h.b.getWidth() * cardSizeRel;
        float padding = com.badlogic.gdx.h.b.getWidth() * padRel;
        // Worked example on a 1000px-wide screen: padding 40, spacing 100, and with 10 levels the
        // sum 1400 exceeds 900, so spacing drops to 60.
        float spacing = computeSpacing(padding);
        float x = 0f;
        LevelListBuilder levelListBuilder = new LevelListBuilder(com.badlogic.gdx.h.b
                .getHeight() * 0.1f, cardWidth)
                .setColumns(1)
                .setPadding(com.badlogic.gdx.h.b
                        .getHeight() * 0.02f, padding)
                .setSpacing(spacing);

        for (LevelInfo level : levels) {
            com.badlogic.gdx.f.a.b.f highlight = new com.badlogic.gdx.f.a.b.f(context.hud
                    .e
                            ("scrollHightlight"));
            highlight.a(com.badlogic.gdx.graphics.b_2.h);
            levelListBuilder.addItem(level.id, highlight);
            // This sum tracks the total width of all items and centres the list at line 135.
            x += padding + spacing;
        }
        levelList = levelListBuilder.build();
        // Subtracting one spacing removes the gap after the last item.
        levelList.b((com.badlogic.gdx.h.b.getWidth() - (x - spacing)) / 2f);
        levelList.c(com.badlogic.gdx.h.b.getHeight() * .05f);
        // The first sorted level starts out highlighted.
        levelList.c(levels.get(0).id);
        actors.a(levelList);
        stage.b(levelList);
    }

    /**
     * Layout the level select.
     */
    private void layoutLevelSelect() {
        final com.badlogic.gdx.f.a.b.ab innerTable = new com.badlogic.gdx.f.a.b.ab();
        final com.badlogic.gdx.f.a.b.m spane = new com.badlogic.gdx.f.a.b.m(innerTable);
        // Scrolling is allowed only on the vertical axis.
        spane.b(false, true);
        spane.d(false);

        content.d(spane);

        float tableWidth = (com.badlogic.gdx.h.b
                .getWidth() * .7f);
        float xpad = ((com.badlogic.gdx.h.b
                .getWidth() - tableWidth) * 0.5f);
        final com.badlogic.gdx.f.a.b.ab previous = innerTable.h(10)
                .i(xpad).k(xpad);

        previous.O().j().e(30).a((tableWidth)).b(com.badlogic.gdx.h.b.getHeight() * .7f);

        for (int i = 0; i < levels.size(); i++) {
            final LevelInfo level = levels.get(i);
            final GalaxyCard galaxyCard = new GalaxyCard(this, level, context);
            if (galaxyCard.unlocked) {
                galaxyCard.a(new CardClickListener(this, level));
            }
            innerTable.d(galaxyCard).j().c();
        }

        // This actor draws nothing. It keeps the level list highlight in step with the scroll
        // position.
        levelScroll = new ScrollUpdateActor(this, spane, innerTable);
        levelScroll.d(com.badlogic.gdx.h.b.getWidth());
        levelScroll.e(com.badlogic.gdx.h.b.getHeight());

        actors.a(levelScroll);
        stage.b(levelScroll);

        actors.a(content);
        stage.b(content);

        backButton.a();
        stage.b(backButton);

        layoutCards();
    }

    /**
     * Uses 10% of the width as spacing, or 60% of that when all items would take more than 90% of
     * the width.
     */
    private float computeSpacing(float padding) {
        float spacing = com.badlogic.gdx.h.b.getWidth() * .1f;
        float x = 0f;
        for (LevelInfo level : levels) {
            x += padding + spacing;
        }
        return x > com.badlogic.gdx.h.b.getWidth() * 0.9f ? spacing * 0.6f : spacing;
    }

    /**
     * The popup starts just off the left edge (x = -width) and slides to 10% of the screen width.
     */
    void openCard(int levelId) {
        float width = com.badlogic.gdx.h.b.getWidth() * 0.80f;
        float height = com.badlogic.gdx.h.b.getHeight() * 0.42f;
        float y = com.badlogic.gdx.h.b.getHeight() * 0.34f;
        final GalaxyPopup card = new GalaxyPopup(context, width, height, stage, levelId);
        stage.b(card);
        card.b(-card.k());
        card.c(y);
        Position position = new Position(com.badlogic.gdx.h.b.getWidth() * 0.1f, y);
        card.slideTo(position);
        card.setListener(new GalaxyCardListener(this, card));
    }

    void handleCardAction(GalaxyPopup card, String status) {
        // The popup is detached before the error dialog is shown. Any click on the dialog exits
        // with "BACK".
        card.detach();
        ConfirmDialog dialog = new ConfirmDialog(context, new DialogContent
                (status, context), new ExitClickListener(this));
        stage.b(dialog);
    }

    @Override
    public void onFailure(String s) {
        header.hide();
        // Its listener requests the profile again, which retries the load.
        ConfirmDialog dialog = new ConfirmDialog(context, new DialogContent
                (s, context), new GalaxyBackClickListener(this));
        stage.b(dialog);
    }

    @Override
    public void resize(int width, int height) {
        float headerSize = width * 0.25f;
        header.d(headerSize);
        header.e(headerSize);
        // Centres a square header that is a quarter of the screen width.
        header.b(width / 2 - (headerSize / 2f));
        header.c(height / 2 - (headerSize / 2f));

        int contentHeight = (int) (height * .7f);
        content.b(0);
        content.c((height * .4F) - (contentHeight * 0.42f));
        content.d(width);
        content.e(contentHeight);

        ScreenTransitions.applySize(backButton);
        backButton.b(10);
        backButton.c(height - backButton.l() - 5);

        float offset = titleLabel.getTextBounds().d / 2F;
        titleLabel.a(width / 2 - offset, height * 0.90F);
    }

    @Override
    public void init(com.badlogic.gdx.f.a.j stage) {
        this.stage = stage;
        // Clears actors from an earlier init, because init runs again on every switch to this
        // screen.
        actors.d();

        titleLabel = new TextLabel(context.shader,
                "Choose Your Galaxy",
                context.hud,
                "defaultFont",
                com.badlogic.gdx.graphics.b_2.b);
        header = new HeaderBar(context.hud);
        stage.b(header);

        cardGray = context.moonTexture.a("level_card_gray");
        cardShadow = context.moonTexture.a("level_select_card_shadow");

        content = new com.badlogic.gdx.f.a.b.ab();
        backButton = new com.badlogic.gdx.f.a.b.a_2(context.hud, "backButton");
        backButton.a(new BackInputListener(this));

        actors.a(titleLabel);
        stage.b(titleLabel);

        actors.a(backButton);
        stage.b(backButton);

        // The first visit loads the profile from the server. Later visits reuse the cached levels
        // and skip the request.
        if (levels == null) {
            header.show();
            ServerApiHolder.setApi(this);
        } else {
            PlayerProfile2 playerProfile = new PlayerProfile2();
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

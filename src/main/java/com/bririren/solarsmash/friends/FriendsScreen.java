/*
 * Builds and runs the friends screen: a stage holding a background, a back button, a search field
 * with an OK button, a header, a friend list, a status label and a bottom bar of provider buttons.
 * Each show builds a new stage and requests recent opponents. A provider button signs in if needed
 * and otherwise loads that provider's friends, which a chain of callbacks matches against server
 * players. Each async reply carries the time its request started, and populateFriends drops it
 * unless that time is still lastRequestTime. Picking a row to play opens a link dialog whose close
 * handler may set result, which nextScreen returns.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.bririren.solarsmash.GameScreen;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.model.Account;
import com.bririren.solarsmash.model.FriendInfo;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.entries.ListEntry;
import com.bririren.solarsmash.entries.SlotEntry;
import com.bririren.solarsmash.net.LoginCallback;
import com.bririren.solarsmash.net.ServerApi;
import com.bririren.solarsmash.net.Transport;
import com.bririren.solarsmash.ui.widgets.ButtonBar;
import com.bririren.solarsmash.ui.widgets.ButtonBarBuilder;
import com.bririren.solarsmash.ui.widgets.ImageButton;
import com.bririren.solarsmash.ui.widgets.LinkDialog;
import com.bririren.solarsmash.ui.widgets.ListWidget;
import com.bririren.solarsmash.ui.widgets.LoadingIndicator;
import com.bririren.solarsmash.ui.widgets.SearchField;
import com.bririren.solarsmash.ui.widgets.SearchInputFilter;
import com.bririren.solarsmash.ui.widgets.StatusLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Align;

public class FriendsScreen implements GameScreen {
    /**
     * The full list from the last friends load, which the local filter reads;
     * FriendsResponseCallback replaces it.
     */
    List<ListEntry> friends = new ArrayList<ListEntry>();
    LoadingIndicator loadingIndicator;
    MatchData match;
    private ScreenRouter game;
    Stage stage;
    StatusLabel statusLabel;
    private com.badlogic.gdx.scenes.scene2d.ui.Button galconSearchButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Button googleSignInButton;
    ListWidget<ListEntry> friendList;
    /**
     * Returned by nextScreen; it stays null until RecentOpponentRunnable copies a non-null match
     * into it.
     */
    Object result = null;
    GameScreenViews views;
    Transport transport;
    ServerApi serverApi;
    String loginProvider;
    private com.badlogic.gdx.scenes.scene2d.ui.Button facebookSignInButton;
    Long requestId;
    private Group headerGroup;
    private ImageButton backButton;
    SearchField searchField;
    ImageButton okButton;
    /**
     * 1 makes the OK button run a server handle search; loadFriends switches it to 2, which
     * filters locally.
     */
    int filterMode = 1;
    /**
     * Start time of the newest request; replies stamped with any other time are ignored, and -1
     * means no request yet.
     */
    Long lastRequestTime = -1L;
    /**
     * Actors added through addActorWithCleanup; attachLinkDialogs fades these out when a dialog
     * opens.
     */
    private Array<Actor> cleanupActors = new Array<Actor>();
    private Account account;
    boolean busy = false;
    private ClickListener searchClickListener = new GalconSearchClickListener(this);
    private ClickListener facebookClickListener = new FacebookSignInClickListener(this);
    private ClickListener googleClickListener = new GoogleSignInClickListener(this);
    /** The helpers of this screen know views as assets, serverApi as shareApi and transport as friendApi. */
    GameScreenViews assets;
    ServerApi shareApi;
    Transport friendApi;

    /**
     * Only stores its collaborators. The stage and widgets are built later, by show.
     */
    public FriendsScreen(GameScreenViews views, Transport transport, ServerApi serverApi) {
        this.views = views;
        this.transport = transport;
        this.serverApi = serverApi;
        this.assets = views;
        this.shareApi = serverApi;
        this.friendApi = transport;
    }

    /**
     * The order matters. The loading indicator must exist before loadRecentOpponents shows it. The
     * search field is placed from the back button, the OK button and header from the search field,
     * and the list height from the header's y.
     */
    private void buildUi() {
        createBackground();
        createLoadingIndicator();
        createBackButton();
        createSearchField();
        createOkButton();
        createHeader();
        createFriendList();
        createStatusLabel();
        loadRecentOpponents();

        buildBottomBar();

        Gdx.input.setInputProcessor(stage);
    }

    private void buildBottomBar() {
        createGalconSearchButton();
        createFacebookButton();
        createGooglePlusButton();


        // Sizes are fractions of the screen. On a 1000x600 screen the bar is 600 wide with 60-high
        // buttons, a 30 vertical margin, a 200 side margin and a spacing of 20.
        final float barWidth = Gdx.graphics.getWidth() * .6f;
        final float buttonMarginX = Gdx.graphics.getWidth() * .2f;
        final float buttonBarY = Gdx.graphics.getHeight() * .05f;
        final float buttonHeight = Gdx.graphics.getHeight() * .1f;

        ButtonBarBuilder builder = new ButtonBarBuilder(buttonHeight,
                barWidth,
                views.hud)
                .margins(buttonBarY, buttonMarginX)
                .spacing(buttonMarginX * .1f)
                .layout(1)
                .anchor(0)
                .add(facebookSignInButton);

        // The Google button is added only when the transport reports it available, and the layout
        // value then changes from 1 to 2.
        if (transport.isGooglePlusAvailable()) {
            builder.add(googleSignInButton);
            builder.layout(2);
        }

        ButtonBar bar = builder
                .add(galconSearchButton)
                .build();

        bar.setX(Gdx.graphics.getWidth() * .4f);
        // The bar's top sits 20% of its own height above the screen edge. For example, height 600
        // and a 100-high bar give y 520.
        bar.setY(Gdx.graphics.getHeight() - bar.getHeight() * .8f);
        addActorWithCleanup(bar);
    }

    private void createGalconSearchButton() {
        galconSearchButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(views.hud, "galconSearchImage");
        galconSearchButton.addListener(searchClickListener);
    }

    private void createGooglePlusButton() {
        googleSignInButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(views.hud, "googlePlusSignInImageButton");
        googleSignInButton.addListener(googleClickListener);
    }

    private void createFacebookButton() {
        facebookSignInButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(views.hud, "facebookSignInButton");
        facebookSignInButton.addListener(facebookClickListener);
    }

    private void createHeader() {
        float height = Gdx.graphics.getHeight();

        headerGroup = new Group();
        headerGroup.setX(5);
        // Placed 5% of the screen height below the search field; createFriendList sizes the list
        // from this y.
        headerGroup.setY(searchField.getY() - height * .05f);
        addActorWithCleanup(headerGroup);
    }

    private void createOkButton() {
        // Sits to the right of the search field, at the same y, with a gap of a quarter of
        // ScreenTransitions.buttonSize.
        Position buttonPosition = new Position(searchField.getX() + searchField.getWidth() + ScreenTransitions.buttonSize * .25f,
                searchField.getY());
        okButton = new ImageButton(views.hud, "okButton", buttonPosition);

        okButton.addListener(new FilterClickListener(this));

        addActorWithCleanup(okButton);
    }

    /**
     * Sorts the given list in place with FriendRowComparator, so the caller's list is reordered,
     * then adds one row per entry, each with its own FriendRowClickListener. Resolved entries are
     * read as SlotEntry, and those whose label is blank after trimming are skipped.
     */
    void populateFriends(List<ListEntry> friends, Long requestTime) {
        // responses to a superseded request are ignored
        if (lastRequestTime != requestTime) {
            return;

        }

        loadingIndicator.setVisible(false);
        friendList.clearItems();

        Collections.sort(friends, new FriendRowComparator(this));

        for (ListEntry k : friends) {
            if(k.isResolved() && ((SlotEntry)k).label.trim().isEmpty()) {
                continue;
            }

            friendList.addItem(k, new FriendRowClickListener(this, k));
        }
    }

    private void createStatusLabel() {
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();

        // Full width and centred at half height. It stays hidden until showError or
        // FriendsLoadCallback sets its text and shows it.
        statusLabel = new StatusLabel(views.shader, "Unable to find a Match ", views.hud, "defaultFont", Color.WHITE);
        statusLabel.setAlignment(Align.center);
        statusLabel.setWidth(width);
        statusLabel.setY(height / 2);
        statusLabel.setVisible(false);

        addActorWithCleanup(statusLabel);
    }

    private void createFriendList() {
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();

        // This reduces to the header's y, so the list fills from the bottom of the screen up to
        // the header. For example, height 600 with the header at y 400 gives a 400-high list.
        float headerHeight = height - (height - headerGroup.getY());
        float listHeight =  headerHeight;

        friendList = new FriendList(this, views.hud);
        friendList.setX(0);
        friendList.setY(0);
        friendList.setWidth(width);
        friendList.setHeight(listHeight);
        addActorWithCleanup(friendList);
    }

    /**
     * Lays out one row inside content: the entry's wrapped description on the left, 60% of the row
     * wide, an action label on the right and an icon just left of it. Unresolved entries get
     * "Share" with the share icon. Resolved entries get "Play" with the coin image and a lower
     * description.
     */
    void buildFriendRow(ListEntry entry, Group content) {
        final StatusLabel labelWidget = new StatusLabel(views.shader, entry.describe(), views.hud, "smallFont", Color.WHITE);

        labelWidget.setAlignment(Align.center);
        labelWidget.setWrap(true);
        labelWidget.setWidth(content.getWidth() * 0.6f);

        float iconY = content.getHeight() * .4f;
        float labelY = iconY;
        String txt = "Share";
        String icon = "shareIcon";

        if (entry.isResolved()) {
            txt = "Play";
            labelY = content.getHeight() * .3f;
            icon = "coin_image";
        }

        labelWidget.setY(labelY);
        labelWidget.setX(content.getWidth() * 0.05f);
        content.addActor(labelWidget);

        final StatusLabel playOrShare = new StatusLabel(views.shader, txt, views.hud, "smallFont", Color.WHITE);
        playOrShare.setWidth(content.getWidth() * 0.4f);
        // x is the row width minus 1.5 times the text's laid-out width, so a 500-wide row with
        // 40-wide text puts the label at x 440.
        playOrShare.setX(content.getWidth() - playOrShare.getGlyphLayout().width * 1.5f);


        playOrShare.setY(iconY);
        playOrShare.setAlignment(Align.left);
        content.addActor(playOrShare);

        // selectRow and attachLinkDialogs find a row by this OpponentListView child.
        OpponentListView opponentEntry = new OpponentListView(this, views.hud.getDrawable(icon));
        opponentEntry.setWidth(content.getWidth() * .1f);
        opponentEntry.setHeight(content.getWidth() * .1f);
        // The square icon is a tenth of the row width and sits 1.1 icon widths left of the action
        // label. For example, a 500-wide row with the label at 440 gives a 50 icon at x 385.
        opponentEntry.setX(playOrShare.getX() - opponentEntry.getWidth() * 1.1f);
        opponentEntry.setY(iconY - opponentEntry.getHeight() * 0.2f);
        content.addActor(opponentEntry);

    }

    private void createSearchField() {
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();

        searchField = new SearchField("", views);
        searchField.setMessageText("Search by handle...");
        searchField.setWidth(width * .75f);
        searchField.setHeight(height * .08f);
        // x is half the screen width minus 60% of the field width, so a 1000-wide screen gives a
        // 750 field at x 50, leaving room on the right for the OK button.
        searchField.setX(width * .5f - searchField.getWidth() * .6f);
        // 15% of the screen height below the back button, which must already exist.
        searchField.setY(backButton.getY() - height * .15f);
        searchField.setTextFieldFilter(new SearchInputFilter());
        searchField.setTextFieldListener(new HandleLengthListener(this));
        addActorWithCleanup(searchField);
    }


    private void createBackButton() {
        Position backPosition = new Position(10.0f, 0.0f);

        backButton = new ImageButton(views.hud, "backButton", backPosition);
        ScreenTransitions.applySize(backButton);
        backButton.setX(backPosition.x);
        // The y from backPosition is replaced here, after applySize, so the final height places
        // the button 5 below the top edge.
        backButton.setY(Gdx.graphics.getHeight() - backButton.getHeight() - 5.0f);
        backButton.addListener(new CloseClickListener(this));
        addActorWithCleanup(backButton);
    }

    private void createLoadingIndicator() {
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();

        loadingIndicator = new LoadingIndicator(views.hud);
        float size = width * .25f;
        loadingIndicator.setWidth(size);
        loadingIndicator.setHeight(size);
        // A square a quarter of the screen width, centred; on 1000x600 it is 250 at (375, 175).
        loadingIndicator.setX(width / 2f - size / 2f);
        loadingIndicator.setY(height / 2f - size / 2f);


        // Added straight to the stage rather than through addActorWithCleanup, so it is not among
        // the actors that attachLinkDialogs fades.
        stage.addActor(loadingIndicator);

        loadingIndicator.start();
    }

    private void createBackground() {
        float width = Gdx.graphics.getWidth();

        float height = Gdx.graphics.getHeight();

        Image background = new Image(views.shipTexture.findRegion("bg"));

        // Four screens wide and two high, starting at (-2w, -h/2), so its centre matches the
        // screen's centre; the origin at (2w, h) is that centre.
        background.setX(-2 * width);
        background.setWidth(4 * width);
        background.setY(-0.5f * height);
        background.setHeight(2 * height);
        background.setColor(0, .7f, .7f, 0.6f);


        background.setOrigin(2 * width, 1 * height);
        // Turns 360 degrees every 150 seconds, repeating without end.
        background.addAction(Actions.forever(Actions.rotateBy(360f, 150f)));
        addActorWithCleanup(background);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        // stage is null before the first show and after reset.
        if (stage != null) {
            stage.act(delta);
            stage.draw();
        }
    }

    @Override
    public void resize(int width, int height) {
        // true recentres the camera on the new size.
        stage.getViewport().update(width, height, true);
    }

    /**
     * A fresh Stage is created on every show; the old one is disposed here or by reset.
     */
    @Override
    public void show() {
        if (stage != null) {
            stage.dispose();
        }
        stage = new Stage();
        buildUi();
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    public Object getResult() {
        return result;
    }

    @Override
    public void dispose() {
        // Disposal only runs reset, which also disposes the stage.
        reset();
    }

    /**
     * Restores the starting state (filter mode 1, no pending request, no result) and drops the
     * stage. show must run before the screen is drawn or built again.
     */
    public void reset() {
        result = null;
        account = null;
        requestId = null;
        filterMode = 1;
        lastRequestTime = -1L;
        busy = false;
        match = null;
        cleanupActors = new Array<Actor>();

        if (stage != null) {
            stage.dispose();
            stage = null;
        }
    }

    public ScreenRouter getGame() {
        return game;
    }

    public void setGame(ScreenRouter game) {
        this.game = game;
    }

    public void setRequestId(String requestId) {
        // Long.valueOf throws NumberFormatException for text that is not a decimal long, including
        // null.
        this.requestId = Long.valueOf(requestId);
    }

    void setDialogContent(Actor labelWidget) {
        // The header holds one actor at a time, so earlier content is removed first.
        headerGroup.clearChildren();
        headerGroup.addActor(labelWidget);
    }

    final void loadRecentOpponents() {
        loadingIndicator.setVisible(true);
        setDialogContent(new StatusLabel(views.shader, "Recent Opponents: ", views.hud, "defaultFont", Color.WHITE));

        // The same time goes into the field and the callback, so a later friends load or search
        // replaces lastRequestTime and this reply is dropped if it arrives after.
        final Long requestTime = lastRequestTime = System.currentTimeMillis();

        ServerApiHolder.fetchRecentOpponents(new RecentOpponentsCallback(this, requestTime), GameSettings.getInstance().handle);
    }

    void setFilterMode(String placeholder, int filterMode) {
        searchField.setMessageText(placeholder);
        searchField.setText("");
        searchField.getSuggestions().setVisible(false);
        // The list stays empty until the next populateFriends refills it.
        this.filterMode = filterMode;
        statusLabel.setVisible(false);
        friendList.clearItems();
    }

    /**
     * Switches the screen to local filter mode with a "Friends: " header. Unless the session is
     * already signed in with the provider, this only starts sign-in, and that callback links the
     * account rather than loading friends.
     */
    public void loadFriends(final String providerId, final Long requestTime) {
        loadingIndicator.setVisible(true);
        setFilterMode("Filter...", 2);
        setDialogContent(new StatusLabel(views.shader, "Friends: ", views.hud, "defaultFont", Color.WHITE));

        Gdx.app.log("FRIENDS", GameSettings.getInstance().session.providers.toString());
        // we are not signed in
        if (!GameSettings.getInstance().session.isSignedIn(providerId)) {
            Gdx.app.log("FRIENDS", "Starting sign in for: " + providerId);

            LoginCallback c = new FacebookLoginCallback(this, providerId);

            transport.signIn(c, providerId);
        } else {
            startFriendSignIn(providerId);
        }
    }

    /**
     * hide, reset, show and resize run in that order: reset disposes the old stage and clears
     * state, show builds a new stage with fresh widgets and a recent-opponents load, and resize
     * fits its viewport to the current window.
     */
    void restartWithAccount(PlayerProfile profile) {
        serverApi.setSessionId(profile.sessionId);
        // The game goes on as the chosen profile, with its linked accounts signed in.
        GameSettings.setPlayer(profile);
        hide();
        reset();
        show();
        resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

    }

    private void startFriendSignIn(final String providerId) {
        // The newest request time goes into both lastRequestTime and the callback, so only this
        // load's reply is listed.
        final Long requestTime = lastRequestTime = System.currentTimeMillis();

        transport.loadFriends(new FriendsLoadCallback(this, providerId, requestTime), providerId);

    }

    void showError(String message) {
        // Stops the loading display and shows the message; the list is left as it was.
        loadingIndicator.setVisible(false);
        statusLabel.setVisible(true);
        statusLabel.setText(message);
    }

    /**
     * The friends' provider ids, which the server looks its players up by and the rows are matched
     * on (EntryListBuilder).
     */
    List<String> toNames(List<FriendInfo> friendInfos) {
        List<String> friendNames = new ArrayList<String>();

        for (FriendInfo friend : friendInfos) {
            friendNames.add(friend.id);
        }
        return friendNames;
    }

    /**
     * Needs a stage, so it is only used while buildUi runs after show has created one.
     */
    private void addActorWithCleanup(Actor actor) {
        cleanupActors.add(actor);
        stage.addActor(actor);
    }

    public void setBusy(boolean flag) {
        this.busy = flag;
    }

    private void prepareLinkDialog(LinkDialog dialog) {

    }

    /**
     * For each OpponentListView child of a group, opens a LinkDialog on that icon. Its panel and
     * overlay go straight onto the stage, so they are not faded while the cleanup actors fade over
     * one second. Closing the dialog runs RecentOpponentRunnable. Actors that are not groups are
     * ignored.
     */
    void attachLinkDialogs(Actor actor) {
        if (actor instanceof Group) {
            Group parent = (Group) actor;
            for (Actor child : parent.getChildren()) {
                if (child instanceof OpponentListView) {
                    LinkDialog linkDialog = new LinkDialog(views, (Image) child);
                    prepareLinkDialog(linkDialog);
                    linkDialog.setOnClose(new RecentOpponentRunnable(this, linkDialog));
                    stage.addActor(linkDialog.getPanel());
                    stage.addActor(linkDialog.getOverlay());
                    searchField.setMessageText("");
                    ScreenTransitions.fadeActors(cleanupActors, new NoOpRunnable(this), 1.0f);
                }

            }
        }
    }

    /**
     * These four methods delegate directly to populateFriends, setDialogContent, showError and
     * setFilterMode.
     */
    void buildList(List<ListEntry> friends, Long requestTime) {
        populateFriends(friends, requestTime);
    }

    void setHeader(Actor labelWidget) {
        setDialogContent(labelWidget);
    }

    void searchFailed(String message) {
        showError(message);
    }

    void showSearchDialog(String placeholder, int filterMode) {
        setFilterMode(placeholder, filterMode);
    }

    /**
     * A row to play was touched: the touched actor may be the row, one of its labels or its icon.
     * Only the row holds the icon, so attachLinkDialogs acts on it alone of the groups it is tried
     * on, from the touched actor up.
     */
    void selectRow(Actor actor) {
        for (Actor row = actor; row != null; row = row.getParent()) {
            attachLinkDialogs(row);
        }
    }

    @Override
    public Object nextScreen() {
        // Gives whatever RecentOpponentRunnable stored, or null.
        return getResult();
    }

    /**
     * Nothing is reloaded when the game resumes: the list stays as the player left it.
     */
    @Override
    public void update() {
    }
}

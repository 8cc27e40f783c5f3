/*
 * Builds and runs the leaderboard screen. show() adds the backdrop and title, then starts two
 * loads: friends (Facebook, then Google, whose callbacks request friend scores) and the
 * leaderboards via MapListCallback. initHud adds the coin button, coin count and footer, and
 * loadCards builds a horizontally scrolling table whose cards are filled once findAllMaps answers,
 * with a marker row kept in step by SelectionHighlighter. Actors the screen places are recorded so
 * pause() can remove them, and selectTab slides them out and stores the chosen tab as the screen's
 * result.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.Screen;
import com.bririren.solarsmash.config.TypeRegistry;
import com.bririren.solarsmash.model.FriendInfo;
import com.bririren.solarsmash.model.GameInfo;
import com.bririren.solarsmash.model.LeaderboardData;
import com.bririren.solarsmash.model.MapInfo;
import com.bririren.solarsmash.service.ServerApi;
import com.bririren.solarsmash.service.Transport;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.ScreenTransitions;
import com.bririren.solarsmash.ui.matchmaking.ProgressBar;
import com.bririren.solarsmash.ui.widgets.Backdrop;
import com.bririren.solarsmash.ui.widgets.Footer;
import com.bririren.solarsmash.ui.widgets.ListBuilder;
import com.bririren.solarsmash.ui.widgets.ScrollList;
import com.bririren.solarsmash.ui.widgets.TextLabel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.badlogic.gdx.utils.Align;

public class LeaderboardScreen implements Screen {

	/**
	 * Supplies the skin, shader, asset manager and texture atlas the widgets draw from.
	 */
	GameScreenViews context;

  public LeaderboardScreen(final GameScreenViews forContext, ServerApi storageService, Transport platformService) {

		service = storageService;
		socialSource = platformService;
		context = forContext;
	}

	protected Backdrop backdrop;
	private TextLabel headerLabel;
	ScrollList scrollList;

	private Footer footer;

  private Actor scrollWatcher;

	/**
	 * Actors added to the stage, apart from the backdrop; pause() removes them and selectTab
	 * slides them together.
	 */
	private com.badlogic.gdx.utils.Array<Actor> actors = new com.badlogic.gdx.utils.Array<Actor>();
  public Stage stage;
	com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion grayCardTexture;

	String selectedTab;
  
  private Table layoutTable;

  TextLabel leaderboardLabel;
  ProgressBar progressBar;
  
  /**
   * Null until the first friend-score reply; reset() sets it back to null.
   */
  LeaderboardData leaderboardData = null;
  /**
   * Tabs that receive refresh and error calls; filled by MapsLoadCallback, cleared by show() and
   * loadCards().
   */
  List<LeaderboardTab> callbacks = new ArrayList<LeaderboardTab>();

	ServerApi service;
	Transport socialSource;
	public boolean ready = false;
	/**
	 * Set while findAllMaps is pending so a second loadCards call adds nothing; MapsLoadCallback
	 * clears it on success or failure.
	 */
	boolean loadingCards = false;

	/**
	 * Once set, loadMaps sends no further leaderboard request.
	 */
	boolean loadingLeaderboards = false;

  private void loadCards(final GameInfo gameInfo) {
		if (!loadingCards) {
			Gdx.app.log("MMS", "Starting loadCards()");
			loadingCards = true;
			// The tab list is rebuilt from the map reply, so old tabs must not keep receiving
			// refreshes.
			callbacks.clear();

			final Table loadingLayout = new Table();

			final ScrollPane scroll = new ScrollPane(loadingLayout);
			// Horizontal scrolling stays on and vertical scrolling is turned off.
			scroll.setScrollingDisabled(false, true);
			scroll.setFadeScrollBars(false);

			layoutTable.add(scroll);
			// Each card is 62% of the screen width. On a 1000 px screen: cards 620 wide, left pad
			// 0.3 × 380 = 114, right pad 250, spacing 70.
			float gridWidth = (float) Gdx.graphics.getWidth() * 0.62f;

			loadingLayout.pad(0f).padLeft(((float) Gdx.graphics.getWidth() - gridWidth) * 0.3f)
					.padRight((float) Gdx.graphics.getWidth() * 0.25f).defaults()
					.expand().space((float) Gdx.graphics.getWidth() * 0.07f).width(gridWidth)
					.height((float) Gdx.graphics.getHeight() * 0.53f);

			// The table stays empty until this reply arrives.
			service.findAllMaps(new MapsLoadCallback(this, gameInfo, loadingLayout));

			// The full-screen watcher reads the pane's scroll offset each frame to pick the
			// centred card.
			scrollWatcher = new SelectionHighlighter(this, scroll, loadingLayout);
			scrollWatcher.setWidth(Gdx.graphics.getWidth());
			scrollWatcher.setHeight(Gdx.graphics.getHeight());
			actors.add(scrollWatcher);
			stage.addActor(scrollWatcher);

			// Added after the watcher, so the card table draws above it.
			actors.add(layoutTable);
			stage.addActor(layoutTable);
		}
  }

	/**
	 * Builds the marker row under the cards: a start marker (id -1), one for the overall tab (id
	 * 0), one per map keyed by map id, and an end marker (10000).
	 */
	void buildScrollList(List<MapInfo> maps) {
		float edgeGap = (float) Gdx.graphics.getWidth() * 0.04f;
		float spacerGap = (float) Gdx.graphics.getWidth() * 0.05f;
		float boxHeight = (float) Gdx.graphics.getHeight() * 0.015f;

		ListBuilder listBuilder = new ListBuilder((float) Gdx.graphics.getHeight() * 0.08f,
				(float) Gdx.graphics.getWidth() * 0.4f)
				.setAlignment(1).setPadding(boxHeight, edgeGap)
				.setSpacing(spacerGap);
		Image startSpacer = new Image(context.hud.getDrawable("scrollHightlight"));
		startSpacer.setColor(Color.GRAY);
		listBuilder.addItem(-1, startSpacer);

		Image selectedMap = new Image(context.hud.getDrawable("scrollHightlight"));
		selectedMap.setColor(Color.GRAY);
		listBuilder.addItem(0, selectedMap);
    // Width totals (maps + 2) × (spacerGap + edgeGap) + edgeGap. On a 1000 px screen with 3 maps:
    // 5 × 90 + 40 = 490, so the row starts at x = 255.
    float expectedWidth = spacerGap + edgeGap + spacerGap + edgeGap;

		Iterator<MapInfo> iterator = maps.iterator();
		while (iterator.hasNext()) {
			MapInfo map = iterator.next();

			expectedWidth += spacerGap;

			Image levelEntry = new Image(context.hud.getDrawable("scrollHightlight"));
			levelEntry.setColor(Color.GRAY);
			listBuilder.addItem(map.id, levelEntry);
      expectedWidth += edgeGap;
    }
		Image endSpacer = new Image(context.hud.getDrawable("scrollHightlight"));
		endSpacer.setColor(Color.GRAY);
		listBuilder.addItem(10000, endSpacer);
    expectedWidth += spacerGap + edgeGap - spacerGap;

		scrollList = listBuilder.build();
		scrollList.setX(((float) Gdx.graphics.getWidth() - expectedWidth) / 2f);
		scrollList.setY((float) Gdx.graphics.getHeight() * 0.17f);
    scrollList.select(1);
    actors.add(scrollList);
    stage.addActor(scrollList);
  }

  final void initHud(final GameInfo gameInfo) {
		final float screenWidth = (float) Gdx.graphics.getWidth();
		final float screenHeight = (float) Gdx.graphics.getHeight();

		// finishLoading blocks until the atlas is loaded.
		context.assetManager.load("data/images/loading.pack", TextureAtlas.class);
		context.assetManager.finishLoading();

    loadCards(gameInfo);

		com.badlogic.gdx.scenes.scene2d.ui.Button coins = new com.badlogic.gdx.scenes.scene2d.ui.Button(context.hud, "coin");
    ScreenTransitions.applySize(coins);
    coins.setX(10f);
    // Places the coin button at the top-left, 1% below the top edge.
    coins.setY(screenHeight * 0.99f - coins.getHeight());
		coins.addListener(new CoinsClickListener(this));
		stage.addActor(coins);
		actors.add(coins);

    headerLabel = new TextLabel(context.shader, coinText(), context.hud, "defaultFont", Color.WHITE);
    headerLabel.setAlignment(Align.left, Align.left);
    // Centres the coin count vertically on the button and starts it just right of it.
    float y = coins.getY() + coins.getHeight() / 2f;
    headerLabel.setBounds((float) coins.getWidth() * 1.1f + 10, y - headerLabel.getHeight() / 2f,
        0.4f * screenWidth, headerLabel.getHeight());

    stage.addActor(headerLabel);
    actors.add(headerLabel);

		addFooter();
  }

  private String coinText() {
    return "" + GameSettings.getInstance().coins;
  }

	public final boolean hasReachedOpenGameLimit(GameInfo gameState) {
    // Integer.parseInt throws NumberFormatException if the registry value is not a plain integer.
    int maxOpenGames = Integer.parseInt(TypeRegistry.get("maxNumberOfOpenGames"));
    return gameState.openGameCount >= maxOpenGames;
  }
	
	private void addFooter() {
		footer = new Footer(context, (float) Gdx.graphics.getHeight() * 0.05f,
				(float) Gdx.graphics.getWidth());
		
    footer.setY((float) Gdx.graphics.getHeight() * 0.05f);

    stage.addActor(footer);
    actors.add(footer);
  }
	
	void selectTab(String tab) {
		// "BACK" picks the slide direction; the runnable records tab as the result when the slide
		// runs it. A null tab throws here.
		ScreenTransitions.slideActors(actors, tab.equals("BACK"), new SetTabRunnable(this, tab));
	}
	
  public void update(float deltaTime) {
    // Refreshes the coin count every frame; headerLabel is null until initHud runs.
    if (headerLabel != null) {
      headerLabel.setText(coinText());
    }
	}

	@Override
  public void resize(int width, int height) {
		// Needs show() to have run first. The backdrop is a centred square a quarter of the width
		// wide: at 800×480 it is 200 px at (300, 140). The int division width / 2 drops odd
		// halves.
		float size = 0.25f * (float) width;
		backdrop.setWidth(size);
		backdrop.setHeight(size);
		backdrop.setX(width / 2 - size / 2f);
		backdrop.setY(height / 2 - size / 2f);

		// At 480 px high the table is 254 px tall and sits at y = 192 − 106.68 = 85.32.
		int tableHeight = (int) (0.53f * (float) height);

    layoutTable.setX(0f);
    layoutTable.setY(0.40f*height - tableHeight * 0.42f);

    layoutTable.setWidth(width);
    layoutTable.setHeight(tableHeight);

    leaderboardLabel.setX(width / 2 - leaderboardLabel.getWidth()/2f);
    leaderboardLabel.setY(height * 0.72f);
  }

  public void show(Stage stage) {
    Gdx.app.log("MMS", "Starting show()");
		this.stage = stage;

		actors.clear();
		callbacks.clear();

		backdrop = new Backdrop(context.hud);
		stage.addActor(backdrop);
		grayCardTexture = context.moonTexture.findRegion("level_card_gray");
    leaderboardLabel = new TextLabel(context.shader, "Leaderboards", context.hud, "defaultFont", Color.WHITE);
    // The title starts invisible; SelectionHighlighter fades it in when a map card is centred.
    leaderboardLabel.setColor(Color.CLEAR);
    actors.add(leaderboardLabel);
    stage.addActor(leaderboardLabel);

    // Created here but only added to the stage by loadCards.
    layoutTable = new Table();
    loadFacebookFriends();
    loadMaps();
	}

  private void loadFacebookFriends() {
    if (GameSettings.getInstance().linkedAccounts.contains("facebook")) {
      socialSource.loadFriends(new FacebookFriendsCallback(this), "facebook");
    } else {
			loadGoogleFriends();
    }
  }

	final void loadGoogleFriends() {
		// Google friends load only when the account is linked and the platform reports a signed-in
		// user.
		if (GameSettings.getInstance().linkedAccounts.contains("google") && socialSource.isSignedIn()) {
			socialSource.loadFriends(new GooglePlusFriendsCallback(this), "google");
		}
	}

	final void showLeaderboardError() {
		// Only tabs already registered show the error; before the map reply there are none.
		for (LeaderboardTab tab : callbacks) {
			tab.showError("Could not load leaderboards at this time");
		}
	}

	void requestFriendScores(List<FriendInfo> infoList, String source) {
		// Friend ids are sent in the order the friends list gives them, along with the player's
		// own handle.
		List<String> idList = new ArrayList<String>(infoList.size());
		for (FriendInfo info : infoList) {
			idList.add(info.id);
		}
		service.loadFriendScores(new LeaderboardDataCallback(this), idList,
				GameSettings.getInstance().handle, source);
	}

	final void loadMaps() {
		if (!loadingLeaderboards) {
			loadingLeaderboards = true;
			// The backdrop animates while the leaderboards load; pause() stops it.
			backdrop.startAnimation();
			service.loadLeaderboards(new MapListCallback(this), GameSettings.getInstance().handle);
		}
	}

  public void pause() {
    // The list itself is kept; show() clears it on the next entry.
    for (Actor actor : actors) {
      actor.remove();
    }
    if (backdrop != null) {
      backdrop.stopAnimation();
    }
  }

  @Override
  public void reset() {
    leaderboardData = null;
    selectedTab = null;
  }

	public Object getSelectedTab() {
    return selectedTab;
  }

  public boolean isReady() {
    return ready;
  }

	public boolean keepsAlive() {
		return true;
	}

	/**
	 * Opens the menu entry the player touched ("New", "Continue", "Challenges"); the router reads
	 * it once the actors have slid away.
	 */
	public void openGame(String tab) {
		selectTab(tab);
	}

	/**
	 * The Screen overrides from here on only delegate: init to show, act to update(delta),
	 * update() to pause, getResult to the selected tab.
	 */
	@Override
	public void init(Stage stage) {
		show(stage);
	}

	@Override
	public void act(float delta) {
		update(delta);
	}

	/**
	 * Leaves the screen: its actors come off the stage.
	 */
	@Override
	public void update() {
		pause();
	}

	@Override
	public Object getResult() {
		return getSelectedTab();
	}

	@Override
	public boolean needsUpdate() {
		return keepsAlive();
	}

	@Override
	public boolean isPausable() {
		return isReady();
	}
}

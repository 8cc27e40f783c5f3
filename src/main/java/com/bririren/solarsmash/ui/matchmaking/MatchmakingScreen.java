package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.friends.FleetBar;
import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.friends.MenuScreen;
import com.bririren.solarsmash.friends.ScreenTransitions;
import com.bririren.solarsmash.model.ItemList;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.OpponentEntry;
import com.bririren.solarsmash.model.AvailableMaps;
import com.bririren.solarsmash.ui.navigation.NavigateEvent;
import com.bririren.solarsmash.ui.navigation.ScreenChangeEvent;
import com.bririren.solarsmash.ui.widgets.TextLabel;
import com.badlogic.gdx.utils.Align;

/**
 * "Challenges": the invitations other players sent this player, each to accept or decline.
 * Accepting opens the game. Results: "BACK", or the MatchData of the accepted game.
 */
public class MatchmakingScreen extends MenuScreen implements Callback<ItemList> {
	final GameScreenViews context;
	/** The game being answered. */
	String matchId;
	MatchData pendingMatch;
	boolean joinRequested = false;
	/** Who Play starts a game against, and on which map; the challenge list leaves it unset. */
	Roster roster;
	AvailableMaps profile;
	/** Lays out a game board; not used by the challenge list. */
	GameGridLayout layout;
	/** The bottom bar of a game board; not used by the challenge list. */
	FleetBar fleetBar;
	/**
	 * Gets this screen; set matchId before calling it, as decline and a failed accept do.
	 */
	final InviteHandler inviteHandler = new InviteHandler(this);
	/**
	 * Stays null until a transition ends; reset clears it for the next visit.
	 */
	private Object result;
	/** What the screen shows; it is on the stage while the screen is. */
	private Group panel;
	private Table rows;
	private TextLabel titleLabel;
	private Button backButton;

	public MatchmakingScreen(GameScreenViews context) {
		this.context = context;
	}

	@Override
	public void init(Stage stage) {
		begin(stage);
		panel = new Group();
		panel.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		add(panel);

		titleLabel = new TextLabel(context.shader, "Challenges", context.hud, "defaultFont", Color.WHITE);
		titleLabel.setAlignment(Align.center);
		panel.addActor(titleLabel);

		rows = new Table();
		rows.top();
		ScrollPane scroll = new ScrollPane(rows);
		// Only vertical scrolling; the rows keep the screen width.
		scroll.setScrollingDisabled(true, false);
		// The list spans 5% to 77% of the height, below the title, e.g. 54 to about 832 on a
		// 1080-high screen.
		scroll.setBounds(0, panel.getHeight() * 0.05f, panel.getWidth(), panel.getHeight() * 0.72f);
		panel.addActor(scroll);

		backButton = new Button(context.hud, "backButton");
		backButton.addListener(new MatchmakingBackListener(this));
		panel.addActor(backButton);

		// The list is requested on every init; rows appear only when the reply arrives.
		checkState();
	}

	/**
	 * Loads the player's games; the invitations among them are listed.
	 */
	void checkState() {
		// The reply comes back to this screen's onSuccess or onFailure.
		ServerApiHolder.loadItems(this, GameSettings.getInstance().handle);
	}

	@Override
	public void onSuccess(ItemList itemList) {
		// Cleared first, so a repeated load does not duplicate rows.
		rows.clearChildren();
		for (OpponentEntry entry : itemList.getItems()) {
			// Only invitations are listed and other games in the reply are skipped; the constant
			// comes first, so a null status does not throw.
			if ("INVITED".equals(entry.status)) {
				addRow(entry);
			}
		}
		// No invitations, or an empty reply: one placeholder row instead of a blank list.
		if (rows.getChildren().size == 0) {
			rows.add(new TextLabel(context.shader, "No challenges", context.hud, "smallFont", Color.WHITE));
		}
	}

	@Override
	public void onFailure(String message) {
		// The dialog goes over the list, which keeps what it showed before.
		showDialog(new ErrorDialog(context, new MessageLabel("Unable to connect.", context)));
	}

	private void addRow(OpponentEntry entry) {
		float width = panel.getWidth();
		// Each row is 8% of the screen height and split 50/25/25, e.g. 540, 270 and 270 pixels on
		// a 1080-wide panel.
		float height = panel.getHeight() * 0.08f;
		Table row = new Table();
		TextLabel name = new TextLabel(context.shader, entry.opponent, context.hud, "smallFont", Color.WHITE);
		TextLabel accept = new TextLabel(context.shader, "Accept", context.hud, "smallFont", Color.WHITE);
		accept.setAlignment(Align.center);
		accept.addListener(new AcceptInviteListener(this, entry));
		TextLabel decline = new TextLabel(context.shader, "Decline", context.hud, "smallFont", Color.WHITE);
		decline.setAlignment(Align.center);
		decline.addListener(new DeclineInviteListener(this, entry, row));
		row.add(name).width(width * 0.5f).height(height);
		row.add(accept).width(width * 0.25f).height(height);
		row.add(decline).width(width * 0.25f).height(height);
		rows.add(row).row();
	}

	/**
	 * Accepts the invitation: the game starts for this player and opens.
	 */
	void accept(OpponentEntry entry) {
		// Stored so that a failed accept hands the same id to the invite handler.
		matchId = entry.id;
		ServerApiHolder.startGame(new AcceptInviteCallback(this), entry.id, GameSettings.getInstance().username);
	}

	/**
	 * Declines the invitation: the game ends and its row goes.
	 */
	void decline(OpponentEntry entry, Actor row) {
		// Set before the handler runs, because it works on the screen's current game.
		matchId = entry.id;
		inviteHandler.returnToLobby();
		// The row is removed at once, without waiting for any reply.
		row.remove();
	}

	void showDialog(Actor dialog) {
		stage.addActor(dialog);
	}

	/**
	 * A game was opened: it becomes the result once the list has faded.
	 */
	void changeScreen(ScreenChangeEvent event) {
		// The event is not read; pendingMatch is taken now and becomes the result after a
		// 0.3-second fade.
		ScreenTransitions.fadeActors(actors, new SetResultRunnable(this, pendingMatch), 0.3f);
	}

	/**
	 * Back to the main menu.
	 */
	void changeScreen(NavigateEvent event) {
		ScreenTransitions.slideActors(actors, true, new SetResultRunnable(this, "BACK"));
	}

	void setResult(Object value) {
		result = value;
	}

	Stage getStage() {
		return stage;
	}

	/**
	 * The action runs on what the screen shows.
	 */
	void addAction(Action action) {
		// Runs on the panel, so the title, list and back button are all affected together.
		panel.addAction(action);
	}

	@Override
	public void resize(int width, int height) {
		// The title spans 80% to 90% of the height, e.g. 864 to 972 on a 1080-high screen.
		titleLabel.setBounds(0, height * 0.8f, width, height * 0.1f);
		ScreenTransitions.applySize(backButton);
		// 10 pixels from the left edge and 5 pixels below the top.
		backButton.setPosition(10, height - backButton.getHeight() - 5);
	}

	@Override
	public Object getResult() {
		return result;
	}

	@Override
	public void reset() {
		// Only the result is cleared; matchId and pendingMatch keep their last values.
		result = null;
	}
}

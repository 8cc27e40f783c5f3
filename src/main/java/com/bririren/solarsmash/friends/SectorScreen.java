package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bririren.solarsmash.CloudSync;
import com.bririren.solarsmash.GameScreen;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.Styles;
import com.bririren.solarsmash.config.Config;
import com.bririren.solarsmash.friends.event.RefreshEvent;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.model.Offset;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.model.PlanetLabel;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.model.moves.MoveFactory;
import com.bririren.solarsmash.model.moves.PlanetActorFactory;
import com.bririren.solarsmash.ui.actors.ColonyShip;
import com.bririren.solarsmash.ui.actors.Line;
import com.bririren.solarsmash.ui.actors.StarLabel;
import com.bririren.solarsmash.ui.actors.TutorialActor;
import com.bririren.solarsmash.ui.coins.DailyCoinRules;
import com.bririren.solarsmash.ui.matchmaking.BaseDialog;
import com.bririren.solarsmash.ui.matchmaking.DailyCoin;
import com.bririren.solarsmash.ui.matchmaking.MessageDialog;
import com.bririren.solarsmash.ui.matchmaking.OpponentResultDialog;
import com.bririren.solarsmash.ui.matchmaking.PlayerResultDialog;
import com.bririren.solarsmash.ui.matchmaking.PopupDialog;
import com.bririren.solarsmash.ui.matchmaking.ResultDialog;
import com.bririren.solarsmash.ui.matchmaking.TutorialDialog;
import com.bririren.solarsmash.ui.matchmaking.VersusView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Screen for a single match: draws the sector map, its planets and moves and
 * drives the dialogs shown over them.
 */
public class SectorScreen implements GameScreen {

	// ui-model
	public List<Planet> selectedShips = new ArrayList<Planet>(2);

	List<PlanetLabel> planetLabels = new ArrayList<PlanetLabel>();
	// selected system Id
	String systemId = null;

	/** the current sector data */
	MatchData sector;
	/** internals */
	Stage stage;
	TutorialActor tutorial = null;
	/** the prompt shown on the map during a tutorial step */
	com.bririren.solarsmash.friends.widgets.Label tutorialOverlay = null;
	BaseDialog currentDialog;
	private FleetBar commandPanel;
	private Overlay overlay;
	private boolean tutorialStarted = false;
	/** a list of labels that need to be repositioned each frame */
	private List<StarLabel> labels = new ArrayList<StarLabel>();
	/** actors by planet name for quick lookup */
	private Map<String, ColonyShip> actorsByName = new HashMap<String, ColonyShip>();

	String pendingMessage = "";
	GameScreenViews assets = null;
	public SectorSurface viewport = null;
	public GameGridLayout grid = null;

	/** number of moves targeting each planet, and the marker shown for it */
	private Map<String, Integer> actorUseCounts = new HashMap<String, Integer>();
	private Map<ColonyShip, Image> targetMarkers = new HashMap<ColonyShip, Image>();

	int viewWidth = 0;
	int viewHeight = 0;
	Group mapGroup;
	private ActionBar actionBar;


	/**
	 * Starts at -2, which is never a real round number, so isLocalTurn is false on the first draw
	 * and the move icons animate. drawMoves then stores the round number, so later redraws in the
	 * same round place the icons directly.
	 */
	private int lastTurn = -2;

	public SectorScreen(GameScreenViews assets) {
		this.assets = assets;
	}

	/**
	 * build the screen for the given match
	 */
	public void start(MatchData sector) {
		// A stage still shown (a refresh, or a match left without its back button) is released.
		if (stage != null) {
			stage.dispose();
		}
		stage = new Stage();
		// The size is read from the window only on the first start. After that the values set by
		// resize are kept, so a restarted match uses the last known size.
		if (viewWidth == 0) {
			viewWidth = Gdx.graphics.getWidth();
			viewHeight = Gdx.graphics.getHeight();
		}

		clearSelection();
		planetLabels.clear();
		labels.clear();
		this.sector = sector;
		actorsByName.clear();
		// The old fleet bar is disposed before setupStage builds a new one; reset disposes it
		// before clearing this field.
		if (commandPanel != null) {
			commandPanel.dispose();
		}
		targetMarkers.clear();
		actorUseCounts.clear();

		setupStage();

		// show the overview tutorial until it has been seen or coins are held
		if (Gdx.app.getPreferences("galConPrefs").getBoolean("tutorial_overview", false) || GameSettings
				.getInstance().coins.intValue() != 0) {
			loadState();
		} else {
			showOverview(sector, null);
			
		}

		// Added after setupStage, so this listener is registered on the stage after the map, fleet
		// bar, planets and action bar have been added.
		stage.addListener(getEasyTouchInputListener());

	}


	/**
	 * show the overview tutorial
	 */
	private void showOverview(MatchData sector, String message) {

		// An earlier tutorial actor is cleared before the overview is shown again. Neither method
		// has a comment explaining it.
		if (tutorial != null) {
			tutorial.clearActions();
			tutorial.remove();
		}
		currentDialog = new TutorialOverlay(this, stage, sector, commandPanel, assets, viewport, grid).showTutorial("tutorial_overview", message);

	}

	/**
	 * Check coin availability. If available display coin choice, otherwise
	 * proceed.
	 */
	private void loadState() {
		// The daily coin, the ad check and the round-start dialog all depend on the player having
		// no move recorded for this match. Once a move exists, the current state is drawn
		// directly.
		if (!GameSettings.getInstance().hasMoved(sector)) {
			// decide if we need to show an ad
			showAdIfDue();
			// findPlanet returns null when no player in the match has the local handle. That null
			// goes straight into isAvailable and the DailyCoin constructor.
			if (DailyCoinRules.isAvailable(findPlanet(GameSettings.getInstance().handle))) {
				DailyCoin coin = new DailyCoin(assets, findPlanet(GameSettings.getInstance().handle));
				coin.addListener(new ConfirmListener(this, coin));
				stage.addActor(coin);
			} else {
				// doesn't need daily coin so show the normal dialog
				showRoundStart();
			}
		} else {
			// show the current state of the match
			showCurrentState();
		}
	}

	/**
	 * Show an ad when the ad timeout has passed since the last one was shown.
	 */
	private void showAdIfDue() {
		Preferences prefs = Gdx.app.getPreferences("galConPrefs");
		String lastAdShown = prefs.getString("lastAdShown");
		// The value is epoch milliseconds. Choosing UTC for the Calendar does not change
		// getTimeInMillis, so stored times compare the same way in every time zone.
		Long todaySource = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
		
		if (!GameSettings.getInstance().adFree) {
			// The first run only stores a timestamp and shows no ad. The first ad therefore comes
			// on a later check, after adTimeout milliseconds have passed.
			if (lastAdShown==null||lastAdShown.isEmpty()){
				prefs.putString("lastAdShown", todaySource.toString());
				prefs.flush();
			} else if (isAdExpired(lastAdShown,todaySource)) {
				CloudSync.showAd();
				prefs.putString("lastAdShown", todaySource.toString());
				prefs.flush();
			}
		}
	}

	/**
	 * Both stored values are milliseconds. For example, with a timeout of 3600000, a stored time
	 * of 1000 and a current time of 3601001, elapsed is 3600001 and the result is true. Exactly
	 * equal to the timeout still counts as not expired. A stored value or config entry that is not
	 * a number throws NumberFormatException.
	 */
	private boolean isAdExpired(String lastAdShown, Long todaySource) {
		long elapsed = todaySource - Long.parseLong(lastAdShown);
		long adTimeout = Long.parseLong(Config.get("adTimeout"));
		return elapsed > adTimeout;
	}

	/**
	 * search for the player with the given handle
	 * @param playerName
	 * @return the player or null if none found
	 */
	private PlayerProfile findPlanet(String playerName) {
		PlayerProfile foundPlanet=null;
		for(PlayerProfile planet:sector.players){
			if (planet.handle.equals(playerName)){
				foundPlanet=planet;
				break;
			}
		}
		return foundPlanet;
	}

	/**
	 * show the dialog for the start of the round
	 */
	final void showRoundStart() {
		currentDialog = new RoundStartOverlay(this, stage, sector, commandPanel, assets, viewport, grid).showRound(sector.round);
	}


	/**
	 * show the moves and the dialogs for the current state of the match
	 */
	final void showCurrentState() {
		// The moves are drawn before any dialog is shown, so the dialog appears over the current
		// move icons.
		prepareMoves();
		// tutorialStarted stops the tutorial dialog from being opened twice in one match. When the
		// tutorial is shown, the match-status and result dialogs are not shown on that pass.
		if (!tutorialStarted && sector.isTutorial()) {
			// start the tutorial
			showTutorialDialog();
		} else {

			showMatchStatus();
		}

		// show any relevant resource messages
		showResourcesTutorial();
		// Runs after showResourcesTutorial on every call. On the first visit both popups can be
		// added, and currentDialog is left pointing at the second one.
		showNewResources();
	}

	/**
	 * request the data for the harvest tutorial
	 */
	private void requestHarvest() {
		ServerApiHolder.request(new HarvestCallback(this));
	}
	
	/**
	 * request the harvest tutorial unless it has been shown
	 */
	final void checkHarvestTutorial() {
		Preferences prefs = Gdx.app.getPreferences("galConPrefs");
		boolean showFirstBattle = prefs.getBoolean("t_harvest", false);
		if (!showFirstBattle) {
			requestHarvest();
		}
	}

	/**
	 * show resources dialog once, otherwise move on to the harvest tutorial
	 */
	private void showResourcesTutorial() {
		
		Preferences prefs = Gdx.app.getPreferences("galConPrefs");
		boolean showIntro = prefs.getBoolean("t_resources", false);
		if (!showIntro) {
			boolean hasResources = false;
			// The loop stops at the first planet with an ability, so hasResources ends true as
			// soon as any planet has one.
			for (Planet planet : sector.planets) {
				hasResources = planet.hasAbility();
				if (hasResources) {
					break;
				}
			}
			if (hasResources) {
				BaseDialog resourcesTutorial = new MessageDialog(
						"Commander\n\nLong-range sensors indicate that there may be some useful resources nearby in the moons that surround some planets\n\nI think we should investigate these planets furthur if we can",assets);
				// set the display type
				resourcesTutorial.setBoxStyle(Styles.dialogStyle);
				// show the tutorial in the popup
				currentDialog = new PopupDialog(assets, resourcesTutorial, new ResourcesDialogListener(this));
				stage.addActor(currentDialog);
				// dont show anymore
				prefs.putBoolean("t_resources", true);
				prefs.flush();
			}
		} else {
			// we have seen the resources dialog so move on
			checkHarvestTutorial();
		}
		
	}

	/**
	 * pop a resource dialog for any new captures showing the new resource type.
	 */
	private void showNewResources() {
		Preferences prefs = Gdx.app.getPreferences("galConPrefs");
		String resources = "";

		// Each ability type is announced once across all matches, because the flag key is
		// "t_resources" followed by the ability. Two newly captured planets with the same ability
		// both add text, since the flags are only written to the preferences in this loop.
		for (Planet planet : sector.planets) {
			if (planet.hasAbility() && planet.isCaptured()
					&& !prefs.getBoolean("t_resources" + planet.ability, false)) {
				if (resources.length() > 0) {
					resources += ", ";
				}
				resources += "increased " + planet.getAbilityDescription();

				// dont show again
				prefs.putBoolean("t_resources" + planet.ability, true);
			}
		}

		// The flags are flushed only when at least one new ability was found.
		if (!resources.isEmpty()) {
			prefs.flush();

			BaseDialog resourcesTutorial = new MessageDialog(
					"Commander\n\nIt appears that a new type of resource planet has been captured. This planet confers the following bonuses\n\n"
							+ resources,assets);
			// set the display type
			resourcesTutorial.setBoxStyle(Styles.dialogStyle);
			// show the tutorial in the popup
			currentDialog = new PopupDialog(assets, resourcesTutorial, null);
			stage.addActor(currentDialog);
		}

	}

	/**
	 * show the tutorial
	 */
	private void showTutorialDialog() {
		tutorialStarted = true;
		TutorialDialog dialog = new TutorialDialog(assets, sector);
		dialog.addListener(new TutorialDialogListener(this, dialog));
		stage.addActor(dialog);

	}

	/**
	 * draw the moves of the match
	 */
	private void prepareMoves() {
		drawMoves();
	}

	/**
	 * initialise scene2d objects
	 */
	private void setupStage() {
		// The background region is looked up by the map value converted to a string.
		TextureRegion planetBgTextureRegion = assets.mapAtlas.findRegion("" + sector.map);
		viewport = new SectorSurface(viewWidth, viewHeight);
		grid = new GameGridLayout(viewport, sector.widthInTiles,
				sector.heightInTiles);
		
		//create a group for the components to sit in that are affected by the map offset
		mapGroup = new Group();
		// Everything that follows is added to mapGroup, so it moves with the map offset. The order
		// of the calls sets the draw order: background, grid, planets, then target markers. The
		// fleet bar and action bar go on the stage itself.
		viewport.getMapArea().add(mapGroup);
		
		Image background = new Image(new TextureRegionDrawable(planetBgTextureRegion));
		background.setWidth(viewport.getMapArea().size.width);
		background.setHeight(viewport.getMapArea().size.height);
		mapGroup.addActor(background);

		mapGroup.addListener(createMapListener());
		stage.addActor(mapGroup);
		// draw the grid
		drawGrid();
		// draw the fleet panel
		setupFleetBar();

		// draw the planets
		createPlanetActors();

		// setup action bar
		setupActionBar();
		// draw the assignments
		drawTargetMarkers();
		// This replaces the active input processor when the stage is set up.
		Gdx.input.setInputProcessor(stage);
	}

	/**
	 * show the end of match dialog, or a notice when the opponent declined
	 */
	private void showMatchStatus() {

		if (sector.hasEnded()) {
			ResultDialog messageDialog=null;
			// The winner's handle in endGameInfo decides between the player and opponent result
			// dialogs.
			if (sector.endGameInfo.handle.equals(GameSettings
					.getInstance().handle)) {
				messageDialog = new PlayerResultDialog(assets,sector);
			} else {
				messageDialog=new OpponentResultDialog(assets,sector);
			}
			messageDialog.addListener(new EndGameListener(this));
			messageDialog.addListener(new EndGameDismissListener(this));
			stage.addActor(messageDialog);
		} else if (sector.invitation != null
				&& sector.invitation.status.equals("DECLINED")) {
			MessageDialog declined = createMessage(sector.invitation.handle + " has declined to play.\nYour coin has been returned.");
			stage.addActor(declined);
		}
	}

	private MessageDialog createMessage(
			String content) {
		MessageDialog declineMessage = new MessageDialog(content,assets);
		declineMessage.addListener(new DeclinedMessageListener(this));
		return declineMessage;
	}

	/**
	 * Called to setup the action bar.
	 */
	private void setupActionBar() {
		actionBar = new ActionBar(assets, viewport.getActionBarArea(), sector);
		actionBar.addListener(new ActionBarListener(this));
		actionBar.backButton.addListener(new SectorBackListener(this));
		stage.addActor(actionBar);
	}

	/**
	 * draw an icon for each open move of the player, animated to its end
	 * position when the round has not been shown yet
	 */
	private void drawMoves() {
		for (Move move : sector.moves) {
			// Only moves of the local player that have not been executed get an icon.
			if (!move.executed
					&& move.belongsTo(GameSettings.getInstance())) {
				Image shipMoveIcon = MoveFactory.createMoveIcon(move.getIconSource(sector), move.previousPosition, assets, grid);
				//configure the move animation
				Position endPosition = MoveFactory.getEndPosition(shipMoveIcon, move.currentPosition, grid);
				if (!isLocalTurn()){
					// The icon glides to its end position over 1.2 seconds, and the arrival
					// runnable fires when the animation finishes.
					shipMoveIcon.addAction(Actions.sequence( Actions.moveTo(endPosition.x,endPosition.y,1.2f), Actions.run(
							new MoveArrivalRunnable(this, move))));
				} else {
					shipMoveIcon.setPosition(endPosition.x, endPosition.y);
				}
				Color moveColor;
				// Always the own-move colour, since the loop above keeps only the player's moves.
				if (move.belongsTo(GameSettings.getInstance())) {
					moveColor = Styles.ownMoveColor;
				} else {
					moveColor = Styles.otherMoveColor;
				}
				shipMoveIcon.setColor(moveColor);
				shipMoveIcon.setTouchable(Touchable.disabled);
				mapGroup.addActor(shipMoveIcon);
			}
		}
		lastTurn = sector.round.number;
	}

	/**
	 * setup the fleet bar
	 */
	private void setupFleetBar() {
		commandPanel = new FleetBar(assets, sector, viewport.getFleetArea().size.width, viewport.getFleetArea().size.height);
		 for (Move move : sector.moves) {
			 if (move.belongsTo(GameSettings.getInstance())){
				 commandPanel.addMove(move);
			 }
		 }
		commandPanel.addListener(new FleetBarListener(this));
		stage.addActor(commandPanel);
	}


	/**
	 * open the dialog for the given move
	 * 
	 * @param move
	 *            the move to show
	 */
	private void openMove(Move move) {
		//clear the previously showing versus view if any
		if (currentDialog != null && currentDialog instanceof VersusView){
			((VersusView) currentDialog).clearView();
		}
		currentDialog = new MoveOverlay(this, stage, sector, commandPanel, assets, viewport, grid, move).prepareMove(move).showMove(move);

	}

	/**
	 * @return an input listener (processes touch events from the UI)
	 */
	private EventListener getEasyTouchInputListener() {
		return new StageInputListener(this);
	}
	
	/**
	 * open a transfer between two planets
	 * @param currentPlanet
	 * @param otherPlanet
	 */
	private void openTransfer(Planet currentPlanet, Planet otherPlanet) {
		List<Planet> transferShips = new ArrayList<Planet>();
		transferShips.add(currentPlanet);
		transferShips.add(otherPlanet);
		openMove(MoveFactory.createTransferMove(transferShips, 0, sector.round.number));
	}

	/**
	 * open a planet dialog and show targetting options
	 * 
	 * @param planet
	 */
	private void openPlanetPopup(Planet planet) {
		//clear the previously showing versus view if any
		if (currentDialog != null && currentDialog instanceof VersusView){
			((VersusView) currentDialog).clearView();
		}
		currentDialog = new PlanetOverlay(this, stage, sector, commandPanel, assets, viewport, grid, planet).preparePlanet(planet).showPlanet(planet);
	} 

	/**
	 * @return the click listener for the map group
	 */
	private com.badlogic.gdx.scenes.scene2d.utils.ClickListener createMapListener() {
		return new MapClickListener(this);
	}

	/**
	 * choose or create a move based on the planets selected
	 */
	final void processSelection() {

		// A single selection waits for a second one. Nothing happens until two planets are picked.
		if (selectedShips.size() > 1) {
			if (GameSettings.getInstance().hasMoved(sector)) {
				if (samePlanet(selectedShips)) {
					openPlanetPopup(selectedShips.get(0));
				} else {
					// keep only the second selection
					deselectFirst();
				}
			} else {

				if (samePlanet(selectedShips)) {
					openPlanetPopup(selectedShips.get(0));
				} else if (!hasOwnedSelection()) {
					// keep only the second selection
					deselectFirst();
				} else {
					// hasOwnedSelection uses isOwnedBy while findOwned compares owner strings
					// directly. The two need to agree, or findOwned returns null here.
					Planet ownedPlanet = findOwned(selectedShips);
					// transfer from the owned planet to the other one
					openTransfer(ownedPlanet, findOther(selectedShips, ownedPlanet));
				}

			}
		}
	}

	/** are any of the selected planets owned by the user */
	private boolean hasOwnedSelection() {
		boolean found = false;
		for (Planet selectedShip : selectedShips) {
			if (selectedShip.isOwnedBy(GameSettings
					.getInstance().handle)) {
				found = true;
				break;
			}
		}
		return found;
	}

	/** deselect the first of two selected planets */
	private void deselectFirst() {
		// Assumes exactly two selections. Index 1 must exist, and anything past index 1 is
		// dropped.
		Planet topPlanet = selectedShips.get(0);
		deselect(topPlanet);
		Planet bottomPlanet = selectedShips.get(1);
		selectedShips.clear();
		selectedShips.add(bottomPlanet);
	}

	/**
	 * @param selections
	 * @return whether the first two selections are the same planet
	 */
	private boolean samePlanet(List<Planet> selections) {
		return selections.get(0).name.equals(selections.get(1).name);
	}

	/**
	 * @param selections
	 * @return the first selection that is not the given planet, or null if none
	 *         found
	 */
	private Planet findOther(List<Planet> selections,
			Planet planet) {
		for (Planet rowPlanet : selections) {
			if (!rowPlanet.name
					.equals(planet.name)) {
				return rowPlanet;
			}
		}
		return null;
	}

	/**
	 * pick the one that has the player's name - it might be top or bottom so we
	 * dont care...
	 * 
	 * @param selections
	 * @return the first one owned by the player or null if none found
	 */
	private Planet findOwned(List<Planet> selections) {
		for (Planet rowPlanet : selections) {
			if (rowPlanet.owner != null && rowPlanet.owner
					.equals(GameSettings.getInstance().handle)) {
				return rowPlanet;
			}
		}
		// owned ships not found
		return null;
	}

	/**
	 * utility method for deselecting a selected planet
	 * 
	 * @param selectedPlanet
	 */
	private void deselect(Planet selectedPlanet) {
		// A planet with no actor under its name throws a NullPointerException here.
		actorsByName.get(selectedPlanet.name).deselect();
	}

	/**
	 * update the assignment when a new move is received
	 */
	private void addAssignment(int shipType, Move move) {
		// clear selected
		clearSelection();
		// A move that is already in the list neither adds a second entry nor raises the marker
		// count, so the count keeps matching the moves.
		if (!sector.moves.contains(move)) {
			sector.moves.add(move);
			addTargetMarker(actorsByName.get(move.to));
		}

		// update ship count of the source planet
		ColonyShip movingShip = actorsByName.get(move.from);
		// The source planet loses shipsToMove ships and gains shipType ships.
		movingShip.setShipCount(movingShip.getShipCount() - move.shipsToMove
				+ shipType);
		commandPanel.addMove(move);
		deselect(move.getFromPlanet(sector.planets));
		deselect(move.getToPlanet(sector.planets));
	}

	/**
	 * remove a move and restore the ships of its source planet
	 * 
	 * @param selectedMove
	 */
	private void removeAssignment(Move selectedMove) {
		// clear selected
		clearSelection();
		ColonyShip startActor = actorsByName.get(selectedMove.from);
		startActor.setShipCount(startActor.getShipCount()
				+ selectedMove.shipsToMove);
		sector.moves.remove(selectedMove);
		commandPanel.removeMove(selectedMove);
		deselect(selectedMove.getFromPlanet(sector.planets));
		deselect(selectedMove.getToPlanet(sector.planets));
		// remove marker if no other moves remain

		if (actorUseCounts.containsKey(selectedMove.to)) {

			// The count drops by one per removed move. The marker is removed and cleared from the
			// stage only when the count reaches zero.
			int markers = actorUseCounts.get(selectedMove.to) - 1;
			actorUseCounts.put(selectedMove.to, markers);
			// if its not included in any other moves remove it
			if (markers == 0) {
				targetMarkers.remove(actorsByName.get(selectedMove.to)).remove();
			}

		}

	}

	/** draw the grid lines over the map */
	private void drawGrid() {
		// The first loop uses the group height divided by heightInTiles. With heightInTiles 4
		// there are 3 inner lines, one per boundary.
		float rowSpacing = mapGroup.getHeight() / sector.heightInTiles;
		float columnSpacing = mapGroup.getWidth()/ sector.widthInTiles;
		// This changes the shared Color constant's alpha field to 1 everywhere the constant is
		// used, not just on a copy.
		Color gridBorderColor = Color.GRAY;
		gridBorderColor.a = 1;
		TextureRegion lineRegion = assets.uiAtlas.findRegion("line");
		Group gridGroup = new Group();
		gridGroup.setBounds(0,0,mapGroup.getWidth(),mapGroup.getHeight());
		for (int i = 1; i < sector.heightInTiles; i++) {
			Line currRow = new Line(gridBorderColor,viewWidth,lineRegion);
			currRow.setY(i * rowSpacing);
			currRow.setHeight(viewHeight * 0.004f);
			gridGroup.addActor(currRow);
		}

		for (int i = 1; i < sector.widthInTiles; i++) {
			Line currCol = new Line(gridBorderColor,viewWidth* 0.006f,lineRegion);
			currCol.setY(0);
			currCol.setX(i * columnSpacing);

			currCol.setHeight(mapGroup.getHeight());
			gridGroup.addActor(currCol);
		}

		// add the grid above the background
		mapGroup.addActor(gridGroup);
	}

	/**
	 * add a marker to every planet targeted by an open move of the player
	 */
	private void drawTargetMarkers() {
		// A Set is used so that each target gets one addTargetMarker call.
		Set<String> currentTargets = new HashSet<String>();
		for (Move currMove : sector.moves) {
			if (currMove.belongsTo(GameSettings
					.getInstance())
					&& !currMove.executed) {
				currentTargets.add(currMove.to);
			}
		}

		// add a marker for each target
		for (String currTarget : currentTargets) {
			addTargetMarker(actorsByName.get(currTarget));
		}
	}

	/**
	 * add a target marker to the system. Use internal counts to only show
	 * markers for used targets
	 * 
	 * @param toShip
	 */
	private void addTargetMarker(ColonyShip toShip) {
		// The count is keyed by planet name, and only the first move to a target creates an image.
		Integer count = actorUseCounts.get(toShip.planet.name);
		if (count == null) {
			count = 1;
		} else {
			count++;
		}
		actorUseCounts.put(toShip.planet.name, count);
		if (count == 1) {
			// create the actor if first move since last destination
			Image markerActor;
			if (toShip.planet.isOwnedBy(GameSettings.getInstance().handle)) {
				markerActor = new Image(assets.skin, "transfer");
			} else {
				markerActor = new Image(assets.skin, "crosshairs");
			}
			Position actorPosition = toShip.getPosition();
			
			Offset dimensions = grid.getTileSize();
			float targetMarkerWidth= dimensions.width * 0.2f;
			float targetMarkerHeight=dimensions.width * 0.2f;
			// The marker is 20% of the tile width, for example 20 on a 100-wide tile. Subtracting
			// half the marker size puts its centre at the tile centre.
			float centeredX = actorPosition.x + dimensions.width * 0.5f - targetMarkerWidth * 0.5f;
			float centeredY = actorPosition.y + dimensions.height * 0.5f - targetMarkerHeight * 0.5f;
			markerActor.setBounds(centeredX, centeredY, targetMarkerWidth,targetMarkerHeight);
			markerActor.setColor(new Color(1,1,1,0.8f));
			// not touchable, so touches at the centre pass through to the planet below
			markerActor.setTouchable(Touchable.disabled);
			mapGroup.addActor(markerActor);
			
			targetMarkers.put(toShip, markerActor);
		}
	}

	/**
	 * create the actors for the planets of the sector
	 */
	private void createPlanetActors() {
		for (Planet currPlanet : sector.planets) {
			ColonyShip planetActor = PlanetActorFactory.createPlanetActor(currPlanet, sector, true, grid,assets);
			planetActor.addListener(new PlanetTouchListener(this, currPlanet,planetActor));
			mapGroup.addActor(planetActor);
			
			// make the system available for searching by name
			actorsByName.put(currPlanet.name, planetActor);
			if (currPlanet.hasAbility()){
				addPlanetLabel(planetActor);
			}

		}
	}

	private void addPlanetLabel(final ColonyShip planetActor) {
		StarLabel planetLabel = PlanetActorFactory.createPlanetLabel(assets, sector, planetActor, grid, labels);
		//label group must be moved when the map is offset and rendered above markers
		float newX = planetActor.getPosition().x - planetLabel.getWidth() / 2;
		float newY = planetActor.getPosition().y - planetLabel.getHeight() / 2;
		planetLabel.setX(newX-grid.getTileSize().width/2);
		planetLabel.setY(newY);
		labels.add(planetLabel);
		// add to stage
		mapGroup.addActor(planetLabel);
	}

	/**
	 * deselect all the selected planets
	 */
	final void clearSelection() {
		for (Planet planet : selectedShips) {
			actorsByName.get(planet.name)
					.deselect();
		}
		selectedShips.clear();
		// clear the selection flags of the planets
		if (sector != null && sector.planets != null) {
			for (Planet planet : sector.planets) {
				planet.selected = false;
			}
		}

	}

	/** whether the moves of the current round have already been shown */
	private boolean isLocalTurn() {
		// True when this round's moves have already been drawn, in which case the icons are placed
		// without animation.
		return lastTurn == sector.round.number;
	}

	@Override
	public void render(float updateTimeSeconds) {
		// Only the colour buffer is cleared each frame.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Once the screen has a result it has left the match, and the listener that set it has
		// disposed the stage.
		if (systemId != null) {
			return;
		}
		if (sector != null) {
			// move the labels to the current position of their planets
			updateLabels();
		}
		if (stage != null) {
			stage.act(updateTimeSeconds);
			stage.draw();
		}
	}

	/**
	 * move the labels to their current position
	 */
	private void updateLabels() {
		for (StarLabel starLabel : labels) {
			Position nextPosition = PlanetActorFactory.getLabelPosition(starLabel, grid);
			if (nextPosition!=null){
				starLabel.reposition(mapGroup,grid,nextPosition);		
			}
		}
	}

	@Override
	public void hide() {

	}

	@Override
	public void resize(int width, int height) {
		if (stage != null) {
			viewHeight = height;
			viewWidth = width;
			// Keeps the new size so the next start builds its layout at this size. Before the
			// first start, a resize is ignored.
			stage.getViewport().update(width, height, true);
		}
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		
	}

	public Object getRenderResult() {
		return systemId;
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

 	
	/**
	 * reset the game
	 */
	public void reset() {
		pendingMessage =  "";
		systemId = null;
		lastTurn = -2;
		clearSelection();
		
		// nullify the sector but dont dispose loaded assets
		sector = null;
		
		if (commandPanel != null) {
			commandPanel.dispose();
		}
		commandPanel = null;
		tutorialStarted = false;
	}

	public void setOverlay(final Overlay overlayImp) {
		overlay = overlayImp;
		
	}

	public Overlay getOverlay() {
		return overlay;
	}

	/**
	 * The screen's result: "BACK", an id chosen in a dialog, or null while the match is shown.
	 */
	@Override
	public Object nextScreen() {
		return getRenderResult();
	}

	/**
	 * Reloads the match from the server, as the menu's refresh does.
	 */
	@Override
	public void update() {
		if (sector != null) {
			actionBar.fire(new RefreshEvent());
		}
	}

	/**
	 * Shows the current state of the match once the round-start view or a tutorial step is done.
	 */
	void showIntro() {
		showCurrentState();
	}

	/**
	 * The name the planet touch and the tutorial use for processSelection.
	 */
	final void resolveSelection() {
		processSelection();
	}

	/**
	 * The daily coin has been taken: it counts as the last ad shown, and the round starts.
	 */
	final void updateAdTimestamp() {
		Preferences prefs = Gdx.app.getPreferences("galConPrefs");
		prefs.putString("lastAdShown", Long.toString(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis()));
		prefs.flush();
		showRoundStart();
	}

	/** Opens the planet's view (for the overlays). */
	static void openPlanet(SectorScreen screen, Planet planet) {
		screen.openPlanetPopup(planet);
	}

	/** Opens the view of a fleet touched on the fleet bar. */
	static void addMove(SectorScreen screen, Move move) {
		screen.openMove(move);
	}

	/** Queues a fleet the player has sized and sent. */
	static void applyMove(SectorScreen screen, int shipType, Move move) {
		screen.addAssignment(shipType, move);
	}

	/** Takes a queued fleet off the map and the fleet bar. */
	static void removeMove(SectorScreen screen, Move move) {
		screen.removeAssignment(move);
	}

	/** Shows the tutorial step after the given one (null: the first step). */
	static void showTutorial(SectorScreen screen, MatchData sector, String message) {
		screen.showOverview(sector, message);
	}

	/** The planets of the match owned by the given player. */
	static List<Planet> ownedPlanets(SectorScreen screen, String userId) {
		List<Planet> owned = new ArrayList<Planet>();
		for (Planet planet : screen.sector.planets) {
			if (planet.isOwnedBy(userId)) {
				owned.add(planet);
			}
		}
		return owned;
	}

}

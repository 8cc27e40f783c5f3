/*
 * Draws an overlay on top of the game map for move animations, series status, dialogs, planet
 * selection and attack targets. The constructor places the overlay at the map view's position,
 * registers it as a viewport move listener, adds it to the stage and attaches a click listener.
 * Most show methods swap in a new view state and run its steps; several also add their own labels,
 * ships or particles, animated with scene2d actions. clearView hides the state, takes the overlay
 * off the stage and reports an empty action to the subclass.
 */
package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.bririren.solarsmash.Palette;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.math.OrbitMath;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.model.MoveResult;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.model.Position;
import com.bririren.solarsmash.model.RecordStats;
import com.bririren.solarsmash.model.builders.ActorFactory;
import com.bririren.solarsmash.model.builders.MoveActorFactory;
import com.bririren.solarsmash.friends.FleetBar;
import com.bririren.solarsmash.friends.GameGridLayout;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.ui.GameViewport;
import com.bririren.solarsmash.ui.widgets.Satellite;
import com.bririren.solarsmash.ui.widgets.Ship;
import com.bririren.solarsmash.ui.widgets.TextLabel;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.utils.Align;

public abstract class VersusView extends ScreenBase {
  FleetBar skin;
  GameScreenViews styles;
  GameViewport galaxy;
  GameGridLayout projector;
  MatchData match;
  /**
   * Attached in the constructor and removed by showSeriesStatus and showDialog; the move,
   * planet-selection and attack screens leave it in place.
   */
  private ClickListener dismissListener = new DismissClickListener(VersusView.this);
  /**
   * Set by the state-based show methods; clearView calls hide on it, so one of those methods must
   * run before the view is closed.
   */
  private ViewState currentState;
  /**
   * Ids of planets whose capture bonus this overlay has already shown; the list starts empty for
   * each view, so the once-only rule holds per overlay.
   */
  private List<String> processedIds;

  public VersusView(Stage stage, final MatchData match, FleetBar skin, GameScreenViews screen, GameViewport galaxy, GameGridLayout projector) {
    super(screen);

    this.galaxy = galaxy;
    this.projector = projector;
    this.match = match;
    this.skin = skin;
    this.styles = screen;
    // Overlays use the map's corner as their origin, so their planets line up with the map's;
    // the background still covers the whole screen.
    setPosition(galaxy.getView().position.x, galaxy.getView().position.y);
    background.setPosition(-getX(), -getY());

    processedIds = new ArrayList<String>();

    // Because the view adds itself to both the viewport's move listeners and the stage,
    // constructing it is enough to display it.
    galaxy.getMoveListeners().add(VersusView.this);
    stage.addActor(VersusView.this);

    this.addListener(dismissListener);
  }

  public void onTurn(int playersTurn, Move move) {}

  public void onStart() {}

  public VersusView showSeriesTurn(final Move move) {
      currentState = new MoveState(VersusView.this);

      currentState.setup(move);
      currentState.build();
      currentState.show();

      return this;
  }

  /**
   * Round number 0 shows both players' records and their head-to-head count. Any other round shows
   * a Round heading above the round number plus one, so num 2 shows 3. The dismiss listener is
   * removed first, and the status state gets null in setup.
   */
  public VersusView showSeriesStatus(MoveResult result) {
      this.removeListener(dismissListener);

      currentState = new StatusState(VersusView.this);

      currentState.setup(null);
      currentState.build();
      currentState.show();

      String playerOne = match.getPlayerOne().username;
      // Square brackets are stripped from player two's name, so "[bot]" becomes "bot"; that
      // stripped name is both displayed and used as the key in headToHead and lastTen.
      String playerTwo = match.getPlayerTwo().username.replace("[", "").replace("]", "");

      if (result.num == 0) {
          // Player one's block is centred at 70% of screen height and left aligned; player two's
          // is at 30% and right aligned.
          addRecordRows(playerOne, 0.7f, Align.left);
          addRecordRows(playerTwo, 0.3f, Align.right);

          Integer myWins = match.headToHead.get(playerOne);
          // A player absent from headToHead counts as 0 wins, so two players meeting for the first
          // time read "(0 - 0)".
          myWins = myWins == null ? 0 : myWins;

          Integer yourWins = match.headToHead.get(playerTwo);
          yourWins = yourWins == null ? 0 : yourWins;

          TextLabel headToHeadHeading = new TextLabel(VersusView.this.styles.fontRenderer, "Head to Head Record",
              VersusView.this.styles.skin, "smallFont", Color.WHITE);
          headToHeadHeading.setWidth(com.badlogic.gdx.Gdx.graphics.getWidth());
          headToHeadHeading.setX(0.0f);
          // Y is a fraction of screen height measured from the bottom, minus half the label height
          // so the text is centred on that line: on a 1000 px screen with a 40 px label, 450 - 20
          // gives y = 430.
          headToHeadHeading.setY(com.badlogic.gdx.Gdx.graphics.getHeight() * 0.45f - headToHeadHeading.getHeight() * 0.5f);
          headToHeadHeading.setAlignment(Align.center, Align.center);
          headToHeadHeading.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
          headToHeadHeading.setColor(Color.CLEAR);
          headToHeadHeading.addAction(Actions.color(Color.WHITE, 0.66f));

          addActor(headToHeadHeading);

          TextLabel headToHeadLabel = new TextLabel(VersusView.this.styles.fontRenderer, formatRecord(myWins, yourWins),
              VersusView.this.styles.skin, "mediumLargeFont", Color.WHITE);
          headToHeadLabel.setWidth(com.badlogic.gdx.Gdx.graphics.getWidth());
          headToHeadLabel.setX(0.0f);
          headToHeadLabel.setY(com.badlogic.gdx.Gdx.graphics.getHeight() * 0.42f - headToHeadLabel.getHeight() * 0.5f);
          headToHeadLabel.setAlignment(Align.center, Align.center);
          headToHeadLabel.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
          headToHeadLabel.setColor(Color.CLEAR);
          headToHeadLabel.addAction(Actions.color(Color.WHITE, 0.66f));

          addActor(headToHeadLabel);
      } else {
          TextLabel roundLabel = new TextLabel(VersusView.this.styles.fontRenderer, "Round",
              VersusView.this.styles.skin, "largeFont", Color.WHITE);
          roundLabel.setWidth(com.badlogic.gdx.Gdx.graphics.getWidth());
          roundLabel.setX(0.0f);
          roundLabel.setY(com.badlogic.gdx.Gdx.graphics.getHeight() * 0.7f - roundLabel.getHeight() * 0.5f);
          roundLabel.setAlignment(Align.center, Align.center);
          roundLabel.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
          roundLabel.setColor(Color.CLEAR);
          roundLabel.addAction(Actions.color(Color.WHITE, 0.66f));

          addActor(roundLabel);

          TextLabel roundNumberLabel = new TextLabel(VersusView.this.styles.fontRenderer, ((result.num + 1) + ""),
              VersusView.this.styles.skin, "largeFont", Color.WHITE);
          roundNumberLabel.setWidth(com.badlogic.gdx.Gdx.graphics.getWidth());
          roundNumberLabel.setX(0.0f);
          roundNumberLabel.setY(com.badlogic.gdx.Gdx.graphics.getHeight() * 0.6f - roundNumberLabel.getHeight() * 0.5f);
          roundNumberLabel.setAlignment(Align.center, Align.center);
          roundNumberLabel.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
          roundNumberLabel.setColor(Color.CLEAR);
          roundNumberLabel.addAction(Actions.delay(0.33f, Actions.color(Color.WHITE, 0.66f)));

          addActor(roundNumberLabel);
      }

      return this;
  }

    /**
     * Adds three labels for one player: the name at rowPercent, the overall record 6% lower and
     * the last-ten record 9% lower, so a rowPercent of 0.7 centres them at 70%, 64% and 61% of
     * screen height.
     */
    private void addRecordRows(final String playerName, float rowPercent, int align) {
        RecordStats recordStats = match.lastTen.get(playerName);
        int wins = recordStats == null ? 0 : recordStats.wins;
        int losses = recordStats == null ? 0 : recordStats.losses;

        // Each label spans the screen width less a 5% margin on each side: a 1080 px screen gives
        // a margin of 54 and a width of 972, and align picks which edge of that span the text sits
        // against.
        float margin = com.badlogic.gdx.Gdx.graphics.getWidth() * 0.05f;
        float labelWidth = com.badlogic.gdx.Gdx.graphics.getWidth() - margin * 2;

        TextLabel myLabel = new TextLabel(VersusView.this.styles.fontRenderer, playerName,
            VersusView.this.styles.skin, "mediumLargeFont", Color.WHITE);
        myLabel.setWidth(labelWidth);
        myLabel.setX(margin);
        myLabel.setY(com.badlogic.gdx.Gdx.graphics.getHeight() * rowPercent - myLabel.getHeight() * 0.5f);
        myLabel.setAlignment(align, align);
        myLabel.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        myLabel.setColor(Color.CLEAR);
        // The local user's name fades to the player colour; any other name fades to the opponent
        // colour.
        if (playerName.equals(GameSettings.getInstance().username)) {
          myLabel.addAction(Actions.color(Palette.PLAYER_COLOR, 0.66f));
        } else
          myLabel.addAction(Actions.color(Palette.OPPONENT_COLOR, 0.66f));

        addActor(myLabel);

        TextLabel overallRecord = new TextLabel(VersusView.this.styles.fontRenderer, "Overall: " + getRecordText(playerName),
            VersusView.this.styles.skin, "smallFont", Color.WHITE);
        overallRecord.setWidth(labelWidth);
        overallRecord.setX(margin);
        overallRecord.setY(com.badlogic.gdx.Gdx.graphics.getHeight() * (rowPercent - 0.06f) - overallRecord.getHeight() * 0.5f);
        overallRecord.setAlignment(align, align);
        overallRecord.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        overallRecord.setColor(Color.CLEAR);
        overallRecord.addAction(Actions.color(Color.WHITE, 0.66f));

        addActor(overallRecord);

        TextLabel recentRecord = new TextLabel(VersusView.this.styles.fontRenderer, "Last 10: " + formatRecord(wins, losses),
            VersusView.this.styles.skin, "smallFont", Color.WHITE);
        recentRecord.setWidth(labelWidth);
        recentRecord.setX(margin);
        recentRecord.setY(com.badlogic.gdx.Gdx.graphics.getHeight() * (rowPercent - 0.09f) - recentRecord.getHeight() * 0.5f);
        recentRecord.setAlignment(align, align);
        recentRecord.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        recentRecord.setColor(Color.CLEAR);
        recentRecord.addAction(Actions.color(Color.WHITE, 0.66f));

        addActor(recentRecord);
    }

    /**
     * Reads records; a missing entry gives "(0 - 0)".
     */
    private String getRecordText(final String playerName) {
        RecordStats myStats = match.records.get(playerName);

        int myWins = 0, myLosses = 0;
        if (myStats != null) {
          myLosses = myStats.losses;
          myWins = myStats.wins;
        }

        return formatRecord(myWins, myLosses);
    }

    private String formatRecord(int myWins, int myLosses) {
      return "(" + myWins + " - " + myLosses + ")";
    }

  public VersusView showDialog(String title, String body) {
    this.removeListener(dismissListener);

    currentState = new DialogState(VersusView.this, title, body);

    currentState.setup(null);
    currentState.build();
    currentState.show();

    this.background.setColor(Palette.OVERLAY_COLOR);

    return this;
  }

  public void clearView() {
    // A view that is already closed stays closed; SectorScreen may still hold it as its dialog.
    if (getStage() == null) {
      return;
    }
    // The state is hidden while the view is still on the stage; then the view is removed, and only
    // after that does the subclass receive "" through onActionSelected.
    currentState.hide();

    remove();
    onActionSelected("");
  }

  /**
   * Runs setup with the start planet and then show, without the build step the other state screens
   * run, and keeps the dismiss listener.
   */
  public VersusView showPlanetSelection(final Planet startPlanet) {
      currentState = new PlanetSelectState(VersusView.this);
      currentState.setup(startPlanet);
      currentState.show();

      return this;
  }

  /**
   * Animates one move. A pending move draws the route, a ship on each planet and the moving ship
   * at its current position. An executed move flies the moving ship from its previous position to
   * its current one, refreshes the target planet's ship, and may add an explosion and a capture
   * bonus.
   */
  public VersusView showMove(final Move move) {
      final Planet startPlanet = match.getPlanet(move.fromPlanet);
      final Planet endPlanet = match.getPlanet(move.toPlanet);

      Ship fromShip = ActorFactory.createShip(endPlanet, match, !move.executed, projector, styles);
      addActor(fromShip);

      Position endScreenPos = move.currentPosition;
      if (move.executed) {
          endScreenPos = move.previousPosition;
      } else {
          drawRoute(startPlanet, endPlanet);

          addActor(ActorFactory.createShip(startPlanet, match, true, projector, styles));
      }

      final Image orbitalShip = MoveActorFactory.createMovingShip(move.shipsInTransit(match), endScreenPos, styles, projector);

      Color shipColor = Palette.PLAYER_COLOR;
      if (!move.belongsTo(GameSettings.getInstance())) {
        shipColor = Palette.OPPONENT_COLOR;
      }

      orbitalShip.setColor(shipColor);

      if (move.executed) {
        final Position screenPos = MoveActorFactory.getTargetPosition(orbitalShip, move.currentPosition, projector);

          // The flight takes 1 s; the shrink starts at 0.25 s and lasts 0.75 s, so the ship
          // reaches zero size just as it arrives.
          orbitalShip.addAction(Actions.delay(0.0f, Actions.moveTo(screenPos.x, screenPos.y, 1.0f)));
          orbitalShip.addAction(Actions.delay(0.25f, Actions.scaleTo(0.0f, 0.0f, 0.75f)));

          // The owner is read before refresh; an explosion plays only when that owner differs from
          // the moving player, sized by shipCount and starting after 1 s, as the flight ends.
          final String owner = fromShip.planet.getOwner(match);

          fromShip.refresh(true, true);
          if (!owner.equals(move.playerHandle)) {
              spawnExplosion(false, move.shipCount, fromShip.planet.position, 1.0f, shipColor);
          }

          // Award capture XP only once per planet taken over from another player
          if (move.executed && !move.defender.username.equals(move.playerHandle) &&
              fromShip.planet.isOwnedBy(GameSettings.getInstance().username) &&
              fromShip.planet.isOwnedBy(move.playerHandle) &&
              !processedIds.contains(fromShip.planet.id) ) {
              // The id is recorded before the label is shown, so replaying the same move in this
              // view adds no second label.
              processedIds.add(fromShip.planet.id);

              showCaptureBonus(fromShip.planet.position, fromShip.planet.owner);
          }
      }

      addActor(orbitalShip);

      return this;
  }

  /**
   * Bursts particles outward in a ring around a board position. count = min(15, floor(6 + initSize
   * / 30 * 9)), so 0 ships give 6, 10 ships give 9, and 30 or more give 15. Particles are spaced
   * 2π / count apart and drawn at 75% size when mine is true.
   */
  final void spawnExplosion(final boolean mine, int initSize, final Position screenPos, float delay, Color color) {
      final int count = (int)Math.min(15, Math.floor(6 + (float)initSize / (float)30 * 9));
      // Each particle starts 5% of a tile width from the centre and then moves out twelve times
      // that offset, ending 65% of a tile width away.
      final float outAmount = projector.getTileSize().x * 0.05f;
      final float initSize2 = projector.getTileSize().x * 0.2f;
      final float angle = MathUtils.PI2 / count;
      final float dmgShipSize = initSize2 * (mine ? 0.75f : 1);

      Position screenPosition = projector.toScreen(screenPos);

      for (float t = 0; t < MathUtils.PI2; t += angle) {
          Image particle = new Image(VersusView.this.styles.skin, "explosionParticle");

          float tx = outAmount * MathUtils.cos(t);
          float ty = outAmount * MathUtils.sin(t);

          particle.setColor(Color.CLEAR);
          particle.setOrigin(dmgShipSize * 0.5f, dmgShipSize * 0.5f);
          particle.setBounds(screenPosition.x + ty, screenPosition.y + tx, dmgShipSize, dmgShipSize);

          // All timing counts from delay: particles turn visible at delay, spread out over 1.5 s,
          // spin 1000 degrees over 2 s starting at delay + 0.1, and fade over 1.5 s starting at
          // delay + 1; with a delay of 1 they are gone at 3.5 s.
          particle.addAction(Actions.sequence(Actions.delay(delay), Actions.color(color)));
          particle.addAction(Actions.sequence(Actions.delay(delay), Actions.moveBy(ty * 12, tx * 12, 1.5f, com.badlogic.gdx.math.Interpolation.circleOut)));
          particle.addAction(Actions.sequence(Actions.delay(delay + 0.1f), Actions.rotateBy(1000.0f, 2.0f)));
          particle.addAction(Actions.sequence(Actions.delay(delay + 1f), Actions.alpha(0.0f, 1.5f)));

          addActor(particle);
      }
  }

  /**
   * Floats a "+N xp" label from a board position, where N is the match config value
   * xpForPlanetCapture; the label is green when planetName equals the local username and red
   * otherwise.
   */
  private void showCaptureBonus(final Position screenPosition, final String planetName) {
    Position pos = projector.toScreen(screenPosition);

    float yOffs = projector.getTileSize().y * 0.65f;
    // Within 1.5 rows of the board's top, the label moves down instead of up: with boardHeight 10,
    // any y of 8.5 or more makes yOffs negative.
    if (screenPosition.y >= match.boardHeight - 1.5) {
      yOffs *= -1;
    }

    Color xpColor = Color.RED;
    if (planetName.equals(GameSettings.getInstance().username))
      xpColor = Color.GREEN;


    String captureXp = match.config.getValue("xpForPlanetCapture");
    TextLabel xpLabel = new TextLabel(VersusView.this.styles.fontRenderer, "+" + captureXp + "xp", VersusView.this.styles.skin, "defaultFont", xpColor);
    xpLabel.setX(pos.x);
    xpLabel.setY(pos.y);

    addActor(xpLabel);

    // The label stays hidden for 0.9 s, appears at once, rises by yOffs over 1.2 s, fades over 0.6
    // s and is then removed, 2.7 s in all.
    xpLabel.addAction(Actions.sequence(Actions.fadeOut(0.0f), Actions.delay(0.9f),
        Actions.fadeIn(0.0f), Actions.moveBy(0.0f, yOffs, 1.2f),
        Actions.fadeOut(0.6f), Actions.run(new RemoveLabelAction(VersusView.this, xpLabel))));
  }

  // Dotted trail of ship images from the source planet toward the target planet
  private void drawRoute(final Planet fromPlanet, final Planet toPlanet) {
    float stepSize = projector.getTileSize().x;
    float box_size = projector.getTileSize().y;
    float SPEED = 2;
    // The step count is the board distance times SPEED, rounded up, so a distance of 3.2 gives 7
    // steps; sgn then spaces the dots by the screen distance divided by that count.
    float routeStepCount = (float) Math.ceil(OrbitMath.distance(fromPlanet.position, toPlanet.position) * SPEED);
    float routeStepSize = stepSize * 0.2f;

    final Position startPos = projector.toScreen(fromPlanet.position);
    final Position endPos = projector.toScreen(toPlanet.position);

    float distance = (float) Math.sqrt(Math.pow(endPos.x - startPos.x, 2) + Math.pow(endPos.y - startPos.y, 2));

    float sgn = distance / routeStepCount;
    // atan on its own only covers -90 to 90 degrees, so routes heading left subtract π to point
    // the other way.
    float angle = (float) Math.atan((endPos.y - startPos.y) / (endPos.x - startPos.x));
    if (endPos.x < startPos.x) {
      angle -= Math.PI;
    }

    float delay = 0;
    for (float dist = box_size * 0.25f; dist < distance; dist += sgn) {
      Image path = new Image(VersusView.this.styles.skin, "shipImage");

      // The variable x holds the sine and becomes the vertical offset, and y holds the cosine and
      // becomes the horizontal one; the half-size shift centres each dot on its point.
      float x = (float) Math.sin(angle) * dist;
      float y = (float) Math.cos(angle) * dist;
      path.setColor(Color.YELLOW);
      path.setOrigin(routeStepSize * 0.5f, routeStepSize * 0.5f);
      path.setBounds(y + startPos.x - routeStepSize * 0.5f, x + startPos.y - routeStepSize * 0.5f, routeStepSize, routeStepSize);

      path.rotateBy((float) Math.toDegrees(angle));

      // Each dot blinks yellow to black and back once per second, forever, and starts 0.1 s after
      // the dot before it, so the blink travels along the route.
      path.addAction(Actions.sequence(
          Actions.delay(delay),
          Actions.forever(Actions.sequence(Actions.color(Color.BLACK, 0.5f), Actions.color(Color.YELLOW, 0.5f)))));

      delay += 0.1f;

      addActor(path);
    }
  }

  /**
   * Adds the target planet's ship and, when the planet has a satellite, a satellite tied to that
   * ship and attached to this view at offset (0, 0); no view state is set.
   */
  public VersusView showAttackRoute(final Planet endPlanet) {
      Ship ship = ActorFactory.createShip(endPlanet, match, true, projector, styles);
      addActor(ship);

      if (endPlanet.hasSatellite()) {
          Satellite satellite = ActorFactory.createSatellite(styles, match, ship, projector, null);
          satellite.attach(VersusView.this, projector, new Position(0.0f, 0.0f));
          addActor(satellite);
      }

      return this;
  }

  private void animatePanels(com.badlogic.gdx.scenes.scene2d.Actor panel, com.badlogic.gdx.scenes.scene2d.Actor otherPanel) {
    if (panel != null) {
      panel.addAction(Actions.sequence(
          Actions.moveTo(0.0f, com.badlogic.gdx.Gdx.graphics.getHeight(), 0.5f, com.badlogic.gdx.math.Interpolation.circleOut),
          Actions.run(new ActorRemoveAction(VersusView.this, panel))));
    }

    if (otherPanel != null) {
      otherPanel.addAction(Actions.sequence(
          Actions.moveTo(0.0f, -galaxy.getBottomBar().size.y, 0.5f, com.badlogic.gdx.math.Interpolation.circleOut),
          Actions.run(new SecondActorRemoveAction(VersusView.this, otherPanel))));
    }
  }

  /**
   * clearView calls this with "" when the view closes; subclasses decide what each action string
   * means.
   */
  public abstract void onActionSelected(final String action);

  /**
   * A view is closed as a whole (its state hidden, its action reported), however it is dismissed.
   */
  @Override
  public void dismiss() {
    clearView();
  }
}

package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.b.f;
import com.badlogic.gdx.f.a.c.g;
import com.badlogic.gdx.f.a.j;
import com.badlogic.gdx.graphics.b_2;
import com.badlogic.gdx.math.ab;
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

/**
 * Overlay on the game board that shows one state at a time: a move, the series status, a dialog,
 * or planet selection.
 */
public abstract class VersusView extends ScreenBase {
  FleetBar skin;
  GameScreenViews styles;
  GameViewport galaxy;
  GameGridLayout projector;
  MatchData match;
  private g dismissListener = new DismissClickListener(VersusView.this);
  private ViewState currentState;
  /**
   * Planet ids whose capture bonus has already been shown, so replaying a move does not show the
   * XP popup twice.
   */
  private List<String> processedIds;

  public VersusView(j stage, final MatchData match, FleetBar skin, GameScreenViews screen, GameViewport galaxy, GameGridLayout projector) {
    super(screen);

    this.galaxy = galaxy;
    this.projector = projector;
    this.match = match;
    this.skin = skin;
    this.styles = screen;

    processedIds = new ArrayList<String>();

    // Registers with the viewport's move listeners and joins the stage as soon as it is built.
    galaxy.getMoveListeners().add(VersusView.this);
    stage.b(VersusView.this);

    this.a(dismissListener);
  }

  public void onTurn(int playersTurn, Move move) {}

  public void onStart() {}

  public VersusView showSeriesTurn(final Move move) {
      // Each call replaces the current state; the setup, build and show order is the same for
      // every state.
      currentState = new MoveState(VersusView.this);

      currentState.setup(move);
      currentState.build();
      currentState.show();

      return this;
  }

  public VersusView showSeriesStatus(MoveResult result) {
      // The dismiss listener is removed first, so a tap cannot close the status screen.
      this.b(dismissListener);

      currentState = new StatusState(VersusView.this);

      currentState.setup(null);
      currentState.build();
      currentState.show();

      String playerOne = match.getPlayerOne().username;
      // Square brackets are stripped from the second name only; that stripped name is the key used
      // for the record lookups.
      String playerTwo = match.getPlayerTwo().username.replace("[", "").replace("]", "");

      // Round 0 shows both players' records and the head-to-head score; later rounds show only a
      // round number.
      if (result.num == 0) {
          addRecordRows(playerOne, 0.7f, 8);
          addRecordRows(playerTwo, 0.3f, 16);

          Integer myWins = match.headToHead.get(playerOne);
          // A player with no head-to-head entry counts as 0 wins.
          myWins = myWins == null ? 0 : myWins;

          Integer yourWins = match.headToHead.get(playerTwo);
          yourWins = yourWins == null ? 0 : yourWins;

          TextLabel headToHeadHeading = new TextLabel(VersusView.this.styles.fontRenderer, "Head to Head Record",
              VersusView.this.styles.skin, "smallFont", b_2.b);
          headToHeadHeading.d(com.badlogic.gdx.h.b.getWidth());
          headToHeadHeading.b(0.0f);
          // Centred on 45% of the screen height; the score label sits just below it at 42%.
          headToHeadHeading.c(com.badlogic.gdx.h.b.getHeight() * 0.45f - headToHeadHeading.l() * 0.5f);
          headToHeadHeading.a(1, 1);
          headToHeadHeading.a(com.badlogic.gdx.f.a.l.disabled);
          headToHeadHeading.a(b_2.a);
          headToHeadHeading.a(a_2.a(b_2.b, 0.66f));

          b(headToHeadHeading);

          TextLabel headToHeadLabel = new TextLabel(VersusView.this.styles.fontRenderer, formatRecord(myWins, yourWins),
              VersusView.this.styles.skin, "mediumLargeFont", b_2.b);
          headToHeadLabel.d(com.badlogic.gdx.h.b.getWidth());
          headToHeadLabel.b(0.0f);
          headToHeadLabel.c(com.badlogic.gdx.h.b.getHeight() * 0.42f - headToHeadLabel.l() * 0.5f);
          headToHeadLabel.a(1, 1);
          headToHeadLabel.a(com.badlogic.gdx.f.a.l.disabled);
          headToHeadLabel.a(b_2.a);
          headToHeadLabel.a(a_2.a(b_2.b, 0.66f));

          b(headToHeadLabel);
      } else {
          TextLabel round1Label = new TextLabel(VersusView.this.styles.fontRenderer, "Round",
              VersusView.this.styles.skin, "largeFont", b_2.b);
          round1Label.d(com.badlogic.gdx.h.b.getWidth());
          round1Label.b(0.0f);
          round1Label.c(com.badlogic.gdx.h.b.getHeight() * 0.7f - round1Label.l() * 0.5f);
          round1Label.a(1, 1);
          round1Label.a(com.badlogic.gdx.f.a.l.disabled);
          round1Label.a(b_2.a);
          round1Label.a(a_2.a(b_2.b, 0.66f));

          b(round1Label);

          // The round number is shown 1-based: num 0 would be round 1, so num 2 shows "3".
          TextLabel score1Label = new TextLabel(VersusView.this.styles.fontRenderer, ((result.num + 1) + ""),
              VersusView.this.styles.skin, "largeFont", b_2.b);
          score1Label.d(com.badlogic.gdx.h.b.getWidth());
          score1Label.b(0.0f);
          score1Label.c(com.badlogic.gdx.h.b.getHeight() * 0.6f - score1Label.l() * 0.5f);
          score1Label.a(1, 1);
          score1Label.a(com.badlogic.gdx.f.a.l.disabled);
          score1Label.a(b_2.a);
          // Fades in after a 0.33 s delay, so it appears after the "Round" heading.
          score1Label.a(a_2.a(0.33f, a_2.a(b_2.b, 0.66f)));

          b(score1Label);
      }

      return this;
  }

    /**
     * Three stacked labels per player. For rowPercent 0.7 they are centred at 70%, 64% and 61% of
     * the screen height.
     */
    private void addRecordRows(final String playerName, float rowPercent, int align) {
        RecordStats recordStats = match.records.get(playerName);
        // A missing record shows as 0 - 0.
        int wins = recordStats == null ? 0 : recordStats.wins;
        int losses = recordStats == null ? 0 : recordStats.losses;

        // A 5% margin on each side; labels span the remaining 90% of the width.
        float margin = com.badlogic.gdx.h.b.getWidth() * 0.05f;
        float labelWidth = com.badlogic.gdx.h.b.getWidth() - margin * 2;

        TextLabel myLabel = new TextLabel(VersusView.this.styles.fontRenderer, playerName,
            VersusView.this.styles.skin, "mediumLargeFont", b_2.b);
        myLabel.d(labelWidth);
        myLabel.b(margin);
        myLabel.c(com.badlogic.gdx.h.b.getHeight() * rowPercent - myLabel.l() * 0.5f);
        myLabel.a(align, align);
        myLabel.a(com.badlogic.gdx.f.a.l.disabled);
        myLabel.a(b_2.a);
        // The current user's name takes the player colour, and anyone else takes the opponent
        // colour.
        if (playerName.equals(GameSettings.getInstance().username)) {
          myLabel.a(a_2.a(Palette.PLAYER_COLOR, 0.66f));
        } else
          myLabel.a(a_2.a(Palette.OPPONENT_COLOR, 0.66f));

        b(myLabel);

        // "Overall" is filled from lastTen, while "Last 10" below is filled from records.
        TextLabel overallRecord = new TextLabel(VersusView.this.styles.fontRenderer, "Overall: " + getRecordText(playerName),
            VersusView.this.styles.skin, "smallFont", b_2.b);
        overallRecord.d(labelWidth);
        overallRecord.b(margin);
        overallRecord.c(com.badlogic.gdx.h.b.getHeight() * (rowPercent - 0.06f) - overallRecord.l() * 0.5f);
        overallRecord.a(align, align);
        overallRecord.a(com.badlogic.gdx.f.a.l.disabled);
        overallRecord.a(b_2.a);
        overallRecord.a(a_2.a(b_2.b, 0.66f));

        b(overallRecord);

        TextLabel recentRecord = new TextLabel(VersusView.this.styles.fontRenderer, "Last 10: " + formatRecord(wins, losses),
            VersusView.this.styles.skin, "smallFont", b_2.b);
        recentRecord.d(labelWidth);
        recentRecord.b(margin);
        recentRecord.c(com.badlogic.gdx.h.b.getHeight() * (rowPercent - 0.09f) - recentRecord.l() * 0.5f);
        recentRecord.a(align, align);
        recentRecord.a(com.badlogic.gdx.f.a.l.disabled);
        recentRecord.a(b_2.a);
        recentRecord.a(a_2.a(b_2.b, 0.66f));

        b(recentRecord);
    }

    /**
     * Reads lastTen; a missing entry gives "(0 - 0)".
     */
    private String getRecordText(final String playerName) {
        RecordStats myStats = match.lastTen.get(playerName);

        int myWins = 0, myLosses = 0;
        if (myStats != null) {
          myLosses = myStats.losses;
          myWins = myStats.wins;
        }

        return formatRecord(myWins, myLosses);
    }

    private String formatRecord(int myWins, int myLosses) {
      // For example 3 wins and 5 losses give "(3 - 5)".
      return "(" + myWins + " - " + myLosses + ")";
    }

  public VersusView showDialog(String title, String body) {
    // The dismiss listener is removed so that only the dialog itself can close this view.
    this.b(dismissListener);

    currentState = new DialogState(VersusView.this, title, body);

    currentState.setup(null);
    currentState.build();
    currentState.show();

    // The background is tinted after the state is shown.
    this.background.a(Palette.OVERLAY_COLOR);

    return this;
  }

  /**
   * Requires that a state has been shown first, because currentState is null until then.
   */
  public void clearView() {
    currentState.hide();

    a();
    // An empty action is passed to the subclass to mean that the view was closed.
    onActionSelected("");
  }

  public VersusView showPlanetSelection(final Planet startPlanet) {
      currentState = new PlanetSelectState(VersusView.this);
      currentState.setup(startPlanet);
      // Unlike the other states, build is not called here.
      currentState.show();

      return this;
  }

  public VersusView showMove(final Move move) {
      final Planet startPlanet = match.getPlanet(move.fromPlanet);
      final Planet endPlanet = match.getPlanet(move.toPlanet);

      // The ship on the target planet; an unexecuted move gets the highlighted version.
      Ship fromShip = ActorFactory.createShip(endPlanet, match, !move.executed, projector, styles);
      b(fromShip);

      Position endScreenPos = move.currentPosition;
      // An executed move animates from its previous position, and a pending one from its current
      // position.
      if (move.executed) {
          endScreenPos = move.previousPosition;
      } else {
          drawRoute(startPlanet, endPlanet);

          b(ActorFactory.createShip(startPlanet, match, true, projector, styles));
      }

      final f orbitalShip = MoveActorFactory.createMovingShip(move.shipsInTransit(match), endScreenPos, styles, projector);

      b_2 shipColor = Palette.PLAYER_COLOR;
      // The colour depends on whether the move belongs to the current settings' user.
      if (!move.belongsTo(GameSettings.getInstance())) {
        shipColor = Palette.OPPONENT_COLOR;
      }

      orbitalShip.a(shipColor);

      if (move.executed) {
        final Position screenPos = MoveActorFactory.getTargetPosition(orbitalShip, move.currentPosition, projector);

          // Jumps at once to the target, then shrinks to nothing over 0.75 s after a 0.25 s delay.
          orbitalShip.a(a_2.a(0.0f, a_2.a(screenPos.x, screenPos.y, 1.0f)));
          orbitalShip.a(a_2.a(0.25f, a_2.d(0.0f, 0.0f, 0.75f)));

          final String owner = fromShip.planet.getOwner(match);

          fromShip.refresh(true, true);
          // An explosion plays only when the planet's owner after the move differs from the mover.
          if (!owner.equals(move.playerHandle)) {
              spawnExplosion(false, move.shipCount, fromShip.planet.position, 1.0f, shipColor);
          }

          // Award capture XP only once per planet taken over from another player
          if (move.executed && !move.defender.username.equals(move.playerHandle) &&
              fromShip.planet.isOwnedBy(GameSettings.getInstance().username) &&
              fromShip.planet.isOwnedBy(move.playerHandle) &&
              !processedIds.contains(fromShip.planet.id) ) {
              processedIds.add(fromShip.planet.id);

              showCaptureBonus(fromShip.planet.position, fromShip.planet.owner);
          }
      }

      b(orbitalShip);

      return this;
  }

  final void spawnExplosion(final boolean mine, int initSize, final Position screenPos, float delay, b_2 color) {
      // Particle count grows with the ship count and is capped at 15. For example, 10 ships give 9
      // particles and 30 or more give 15.
      final int count = (int)Math.min(15, Math.floor(6 + (float)initSize / (float)30 * 9));
      final float outAmount = projector.getTileSize().x * 0.05f;
      final float initSize2 = projector.getTileSize().x * 0.2f;
      // The particles are spaced evenly around a full circle of 2π radians.
      final float angle = 6.2831855f / count;
      final float dmgShipSize = initSize2 * (mine ? 0.75f : 1);

      Position screenPosition = projector.toScreen(screenPos);

      for (float t = 0; t < 6.2831855f; t += angle) {
          f particle = new f(VersusView.this.styles.skin, "explosionParticle");

          float tx = outAmount * ab.a(t);
          float ty = outAmount * ab.b(t);

          particle.a(b_2.a);
          particle.d(dmgShipSize * 0.5f, dmgShipSize * 0.5f);
          // x is offset by the sine term and y by the cosine term, the reverse of the variable
          // names.
          particle.a(screenPosition.x + ty, screenPosition.y + tx, dmgShipSize, dmgShipSize);

          // Every action waits for the same base delay, so the whole burst starts together.
          particle.a(a_2.a(a_2.d(delay), a_2.a(color)));
          particle.a(a_2.a(a_2.d(delay), a_2.b(ty * 12, tx * 12, 1.5f, com.badlogic.gdx.math.d.z)));
          // Starts spinning 0.1 s after the colour change; it fades out over 1.5 s starting 1 s
          // after the delay.
          particle.a(a_2.a(a_2.d(delay + 0.1f), a_2.a(1000.0f, 2.0f)));
          particle.a(a_2.a(a_2.d(delay + 1f), a_2.b(0.0f, 1.5f)));

          b(particle);
      }
  }

  private void showCaptureBonus(final Position screenPosition, final String planetName) {
    Position pos = projector.toScreen(screenPosition);

    float yOffs = projector.getTileSize().y * 0.65f;
    // Near the top edge of the board the label floats downward instead, so it stays on screen.
    if (screenPosition.y >= match.boardHeight - 1.5) {
      yOffs *= -1;
    }

    // planetName holds the owner name, and a different colour is used when the current user owns
    // the planet.
    b_2 xpColor = b_2.d;
    if (planetName.equals(GameSettings.getInstance().username))
      xpColor = b_2.e;


    // The XP amount comes from the match config as a string and is shown unparsed.
    String captureXp = match.config.getValue("xpForPlanetCapture");
    TextLabel xpLabel = new TextLabel(VersusView.this.styles.fontRenderer, "+" + captureXp + "xp", VersusView.this.styles.skin, "defaultFont", xpColor);
    xpLabel.b(pos.x);
    xpLabel.c(pos.y);

    b(xpLabel);

    // Appears over 0.9 s, rises by yOffs over 1.2 s, fades over 0.6 s, then removes itself from
    // the view.
    xpLabel.a(a_2.a(a_2.b(0.0f), a_2.d(0.9f),
        a_2.c(0.0f), a_2.b(0.0f, yOffs, 1.2f),
        a_2.b(0.6f), a_2.a(new RemoveLabelAction(VersusView.this, xpLabel))));
  }

  // Dotted trail of ship images from the source planet toward the target planet
  private void drawRoute(final Planet fromPlanet, final Planet toPlanet) {
    float stepSize = projector.getTileSize().x;
    float box_size = projector.getTileSize().y;
    float SPEED = 2;
    // The step count is twice the board distance, rounded up, so the markers are closer together
    // on longer routes.
    float routeStepCount = (float) Math.ceil(OrbitMath.distance(fromPlanet.position, toPlanet.position) * SPEED);
    float routeStepSize = stepSize * 0.2f;

    final Position startPos = projector.toScreen(fromPlanet.position);
    final Position endPos = projector.toScreen(toPlanet.position);

    // The screen distance is divided into that many steps; the loop starts a quarter tile out so
    // the first marker clears the planet.
    float distance = (float) Math.sqrt(Math.pow(endPos.x - startPos.x, 2) + Math.pow(endPos.y - startPos.y, 2));

    float sgn = distance / routeStepCount;
    float angle = (float) Math.atan((endPos.y - startPos.y) / (endPos.x - startPos.x));
    // atan only covers angles from -90° to 90°, so the angle is turned half a circle when the
    // target lies to the left.
    if (endPos.x < startPos.x) {
      angle -= Math.PI;
    }

    float delay = 0;
    for (float dist = box_size * 0.25f; dist < distance; dist += sgn) {
      f path = new f(VersusView.this.styles.skin, "shipImage");

      float x = (float) Math.sin(angle) * dist;
      float y = (float) Math.cos(angle) * dist;
      path.a(b_2.l);
      path.d(routeStepSize * 0.5f, routeStepSize * 0.5f);
      path.a(y + startPos.x - routeStepSize * 0.5f, x + startPos.y - routeStepSize * 0.5f, routeStepSize, routeStepSize);

      path.g((float) Math.toDegrees(angle));

      // Each marker starts 0.1 s after the one before it, so the pulse travels along the route.
      path.a(a_2.a(
          a_2.d(delay),
          a_2.b(a_2.a(a_2.a(b_2.c, 0.5f), a_2.a(b_2.l, 0.5f)))));

      delay += 0.1f;

      b(path);
    }
  }

  public VersusView showAttackRoute(final Planet endPlanet) {
      Ship ship = ActorFactory.createShip(endPlanet, match, true, projector, styles);
      b(ship);

      if (endPlanet.hasSatellite()) {
          // The satellite is attached at a zero offset to the ship.
          Satellite satellite = ActorFactory.createSatellite(styles, match, ship, projector, null);
          satellite.attach(VersusView.this, projector, new Position(0.0f, 0.0f));
          b(satellite);
      }

      return this;
  }

  /**
   * One panel slides up off the screen and the other slides down by the bottom bar height; each
   * removes itself when its slide ends.
   */
  private void animatePanels(com.badlogic.gdx.f.a.b_2 panel, com.badlogic.gdx.f.a.b_2 otherPanel) {
    if (panel != null) {
      panel.a(a_2.a(
          a_2.a(0.0f, com.badlogic.gdx.h.b.getHeight(), 0.5f, com.badlogic.gdx.math.d.z),
          a_2.a(new ActorRemoveAction(VersusView.this, panel))));
    }

    if (otherPanel != null) {
      otherPanel.a(a_2.a(
          a_2.a(0.0f, -galaxy.getBottomBar().size.y, 0.5f, com.badlogic.gdx.math.d.z),
          a_2.a(new SecondActorRemoveAction(VersusView.this, otherPanel))));
    }
  }

  public abstract void onActionSelected(final String action);
}

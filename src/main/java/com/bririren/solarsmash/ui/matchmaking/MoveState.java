package com.bririren.solarsmash.ui.matchmaking;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.model.Move;
import com.bririren.solarsmash.model.Planet;
import com.bririren.solarsmash.ui.widgets.TextLabel;

/**
 * The fleet controls of a move. While the player may still move this round, a new fleet or one
 * queued this round can be sized (at least one ship, at most the ships on the source planet)
 * and sent to the fleet bar; a queued one can also be removed. Closing the view any other way
 * leaves a queued fleet as it was. A fleet already under way is only described.
 */
class MoveState extends ViewState {
    private Move move;
    private Planet from;
    /** The move is in the match's list (queued or under way), not a new one. */
    private boolean queued;
    /** The player may size and send this fleet. */
    private boolean editable;
    private boolean done;
    private int available;
    private int ships;
    private Table panel;
    private TextLabel shipsLabel;

    MoveState(VersusView view) {
        super(view);
    }

    @Override
    void setup(Object data) {
        move = (Move) data;
        from = view.match.getPlanet(move.fromPlanet);
        // contains compares with equals, so this holds for any Move equal to one in the match's
        // list.
        queued = view.match.moves.contains(move);
        // All must hold: the move is the player's own, sent this round, not yet run, the match is
        // still running, and the player has not moved this round.
        editable = move.belongsTo(GameSettings.getInstance()) && move.sendTime == view.match.round.number
                && !move.executed && !view.match.hasEnded() && !GameSettings.getInstance().hasMoved(view.match);
    }

    @Override
    void build() {
        panel = panel();
        // Not editable: one line of text and no buttons, so shipsLabel stays null.
        if (!editable) {
            panel.add(text(move.shipsToMove + " ships under way\nfrom " + move.fromPlanet + " to " + move.toPlanet,
                    "defaultFont", Color.WHITE));
            placeTop(panel);
            return;
        }
        panel.add(text("Fleet from " + move.fromPlanet + " to " + move.toPlanet, "defaultFont", Color.WHITE)).colspan(4).row();
        shipsLabel = text("", "largeFont", Color.WHITE);
        panel.add(shipsLabel).colspan(4).row();
        panel.add(button("-", new MoveStateListener(this, "less")));
        panel.add(button("+", new MoveStateListener(this, "more")));
        panel.add(button("Send", new MoveStateListener(this, "send")));
        panel.add(button(queued ? "Remove" : "Cancel", new MoveStateListener(this, "cancel")));
        placeTop(panel);
    }

    @Override
    void show() {
        if (editable) {
            if (queued) {
                // takes the fleet off the planet and the bar while it is being changed
                view.onStart();
            }
            // Read when shown, not when built, so the count is current.
            available = from.ships;
            // A queued fleet keeps its size; a new one starts at half, rounded up: 7 ships give 4,
            // 1 gives 1, 0 gives 0.
            ships = queued ? move.shipsToMove : (available + 1) / 2;
            showShips();
        }
        view.addActor(panel);
    }

    @Override
    void hide() {
        panel.remove();
        // done makes this run at most once, e.g. when send calls hide itself.
        if (editable && queued && !done) {
            // closed without Send or Remove: the fleet goes back as it was
            done = true;
            view.onTurn(0, move);
        }
    }

    void changeShips(int change) {
        // Clamped to 1..available: with 5 available, 5 + 1 stays 5 and 1 - 1 stays 1. With none
        // available the result is 1, and send refuses it.
        ships = Math.max(1, Math.min(available, ships + change));
        showShips();
    }

    void send() {
        // Catches the case of no ships on the planet, where changeShips still leaves ships at 1.
        if (ships < 1 || ships > available) {
            return;
        }
        // Marked done before hide, so hide does not report the fleet a second time.
        done = true;
        // Filled in before reporting, so the handler gets the final count and the sender.
        move.shipCount = ships;
        move.copyNames();
        move.sourceId = view.match.player.id;
        view.onTurn(0, move);
        hide();
        view.remove();
    }

    void cancel() {
        // Set first, so a queued fleet is not put back if clearView closes this state.
        done = true;
        view.clearView();
    }

    private void showShips() {
        // Below one available ship, no count is shown.
        shipsLabel.setText(available < 1 ? "No ships" : ships + " of " + available + " ships");
    }
}

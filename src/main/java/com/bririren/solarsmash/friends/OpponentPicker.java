/*
 * Builds a list of the player's games and fills it from server calls. init shows a loading popup
 * and loads the player; the games arrive through onSuccess or onFailure, since this screen is
 * their Callback. onSuccess sorts the entries and gives each shown row a listener that holds its
 * entry, and handleItemClicked opens a game through selectOpponent with the handle from
 * GameSettings. The popup field is shared by loading, errors and leaving, and closePopup empties
 * it. switchToResult sets selected only after the slide, and reset clears it for the next visit.
 */
package com.bririren.solarsmash.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.GameSettings;
import com.bririren.solarsmash.ServerApiHolder;
import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.friends.matchmaking.ErrorDialog;
import com.bririren.solarsmash.friends.matchmaking.ProfilePopup;
import com.bririren.solarsmash.model.ItemList;
import com.bririren.solarsmash.model.OpponentEntry;
import com.bririren.solarsmash.model.PlayerProfile;
import com.bririren.solarsmash.ui.widgets.TextLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.badlogic.gdx.utils.Align;

/**
 * "Continue": lists the player's games, unfinished ones first, and opens the one touched. Results:
 * "BACK", or the MatchData of the game to play.
 */
public class OpponentPicker extends MenuScreen implements Callback<ItemList> {
    GameScreenViews assets;
    /** The result, set once the actors have slid away. */
    Object selected = null;
    PlayerProfile profile;
    /** Shown while a game or the list loads. */
    ProfilePopup popup;
    private Table rows;
    private TextLabel titleLabel;
    private Button backButton;
    private Button refreshButton;

    public OpponentPicker(GameScreenViews assets) {
        this.assets = assets;
    }

    @Override
    public void init(Stage stage) {
        begin(stage);

        // Touches that miss the rows and buttons stop here.
        Actor background = new Actor();
        // Sized from the screen at init; resize never changes it.
        background.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.addListener(new TouchSwallowListener(this));
        add(background);

        titleLabel = new TextLabel(assets.shader, "Your Games", assets.hud, "defaultFont", Color.WHITE);
        titleLabel.setAlignment(Align.center);
        add(titleLabel);

        rows = new Table();
        rows.top();
        ScrollPane scroll = new ScrollPane(rows);
        // Only vertical scrolling is allowed: rows are screen-wide, and rows.top() stacks them
        // from the top.
        scroll.setScrollingDisabled(true, false);
        // The list spans 5% to 77% of the height, which leaves room for the title that resize puts
        // at 80% to 90%; on a 1000-pixel screen it runs from y 50 to 770.
        scroll.setBounds(0, Gdx.graphics.getHeight() * 0.05f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 0.72f);
        add(scroll);

        backButton = new Button(assets.hud, "backButton");
        backButton.addListener(new BackTouchListener(this));
        add(backButton);

        refreshButton = new Button(assets.hud, "basicButton");
        refreshButton.addListener(new ShowPanelClickListener(this, stage));
        add(refreshButton);

        popup = new ProfilePopup(assets);
        stage.addActor(popup);
        // The player is loaded first; PlayerCallback then asks for the games.
        ServerApiHolder.loadPlayer(new PlayerCallback(this), GameSettings.getInstance().handle);
    }

    /**
     * The player's games arrived: finished ones go last.
     */
    @Override
    public void onSuccess(ItemList itemList) {
        // Rows are cleared so that a repeated load replaces the old rows instead of appending to
        // them.
        closePopup();
        rows.clearChildren();
        // Copied so that sorting leaves the ItemList's own list in its order.
        List<OpponentEntry> games = new ArrayList<OpponentEntry>(itemList.getItems());
        Collections.sort(games, new OpponentComparator(this));
        for (OpponentEntry entry : games) {
            // Invitations to this player are answered on the challenges screen.
            if ("INVITED".equals(entry.status)) {
                continue;
            }
            // White marks a highlighted entry, which describe also tags "your move"; other rows
            // are gray.
            TextLabel row = new TextLabel(assets.shader, describe(entry), assets.hud, "smallFont", entry.highlighted ? Color.WHITE : Color.GRAY);
            row.setAlignment(Align.center);
            row.addListener(new OpponentClickListener(this, entry));
            rows.add(row).width(Gdx.graphics.getWidth()).height(Gdx.graphics.getHeight() * 0.08f).row();
        }
        // Rows were cleared above, so zero children means the list was empty or every entry was an
        // invitation.
        if (rows.getChildren().size == 0) {
            rows.add(new TextLabel(assets.shader, "No games yet", assets.hud, "smallFont", Color.WHITE));
        }
    }

    @Override
    public void onFailure(String cause) {
        showError(cause);
    }

    private String describe(OpponentEntry entry) {
        String opponent = entry.opponent == null || entry.opponent.isEmpty() ? "[Awaiting enemy]" : entry.opponent;
        // Example: opponent "X" with status "DECLINED" gives "X  -  declined"; any other finished
        // status gives "won by" plus the winner.
        if (entry.isFinished(true)) {
            return opponent + "  -  " + ("DECLINED".equals(entry.status) ? "declined" : "won by " + entry.winner);
        }
        // round is shown plus one, so round 0 reads "X  -  round 1".
        return opponent + "  -  round " + (entry.round + 1) + (entry.highlighted ? "  -  your move" : "");
    }

    private void closePopup() {
        // Nulling the field means a second call does nothing, so onSuccess, showError and update
        // can each call this.
        if (popup != null) {
            popup.close();
            popup = null;
        }
    }

    /**
     * element is unused; the game always opens for the stored handle.
     */
    void handleItemClicked(OpponentEntry entry, Group element) {
        selectOpponent(entry, GameSettings.getInstance().handle);
    }

    /**
     * Opens the touched game; ConnectCallback hands the match on.
     */
    void selectOpponent(OpponentEntry entry, String handle) {
        popup = new ProfilePopup(assets);
        stage.addActor(popup);
        ServerApiHolder.request(new ConnectCallback(this), entry.id, handle);
    }

    void showError(String cause) {
        closePopup();
        ErrorDialog dialog = new ErrorDialog(assets, new com.bririren.solarsmash.friends.matchmaking.Dialog(cause, assets));
        stage.addActor(dialog);
    }

    /**
     * The actors slide away, then the value becomes the result.
     */
    void switchToResult(Object value) {
        // "BACK" passes true and moves the actors a screen width to the right; any other value
        // moves them left.
        ScreenTransitions.slideActors(actors, "BACK".equals(value), new AssignRunnable(this, value));
    }

    @Override
    public void resize(int width, int height) {
        titleLabel.setBounds(0, height * 0.8f, width, height * 0.1f);
        ScreenTransitions.applySize(backButton);
        // Back sits 10 pixels from the left and 5 from the top, and refresh mirrors it at the
        // right edge.
        backButton.setPosition(10, height - backButton.getHeight() - 5);
        ScreenTransitions.applySize(refreshButton);
        refreshButton.setPosition(width - refreshButton.getWidth() - 10, height - refreshButton.getHeight() - 5);
    }

    @Override
    public Object getResult() {
        // Null until the slide in switchToResult ends, and again after reset.
        return selected;
    }

    @Override
    public void reset() {
        selected = null;
    }

    /**
     * Leaves the screen: the popup closes too.
     */
    @Override
    public void update() {
        super.update();
        closePopup();
    }
}

package com.bririren.solarsmash.login;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.bririren.solarsmash.friends.GameScreenViews;
import com.bririren.solarsmash.model.ScoreEntry;
import com.bririren.solarsmash.ui.widgets.TextLabel;

import java.util.List;
import com.badlogic.gdx.utils.Align;

/**
 * One leaderboard page of the main menu's pager: "all" for the overall board or a map id, with its
 * title over a scrolling list of rank, handle and score. The scores are the screen's merged
 * leaderboard data.
 */
class LeaderboardTab extends ScoreCell {
	final String boardId;
	private final TextLabel titleLabel;
	private final Table rows = new Table();
	private final ScrollPane scroll = new ScrollPane(rows);

	LeaderboardTab(LeaderboardScreen screen, String boardId, String title, GameScreenViews context) {
		// "all" maps to 0. Any other id must be a number, or parseInt throws
		// NumberFormatException.
		super(screen, boardId.equals("all") ? 0 : Integer.parseInt(boardId));
		this.boardId = boardId;
		titleLabel = new TextLabel(context.shader, title, context.hud, "defaultFont", Color.WHITE);
		titleLabel.setAlignment(Align.center);
		addActor(titleLabel);
		rows.top();
		// Scrolls vertically only, so rows keep the page width.
		scroll.setScrollingDisabled(true, false);
		addActor(scroll);
		refresh();
	}

	/**
	 * Shows this board's scores as they are now in the screen's data.
	 */
	void refresh() {
		rows.clearChildren();
		// Missing data, no entry for this board and an empty list all show the same single row.
		List<ScoreEntry> scores = screen.leaderboardData == null ? null : screen.leaderboardData.boards.get(boardId);
		if (scores == null || scores.isEmpty()) {
			addRow("No scores yet");
			return;
		}
		for (ScoreEntry entry : scores) {
			// E.g. rank 1, handle "abc", score 250 gives "1.  abc  250".
			addRow(entry.rank + ".  " + entry.handle + "  " + entry.score);
		}
	}

	void showError(String message) {
		rows.clearChildren();
		addRow(message);
	}

	private void addRow(String text) {
		TextLabel row = new TextLabel(screen.context.shader, text, screen.context.hud, "smallFont", Color.WHITE);
		row.setAlignment(Align.center);
		row.setWrap(true);
		// Before the first layout the width is 0, so rows get 1 px until sizeChanged rebuilds
		// them.
		rows.add(row).width(getWidth() > 0 ? getWidth() : 1f).row();
	}

	@Override
	protected void sizeChanged() {
		super.sizeChanged();
		// The title takes the top 15% of the page and the list the lower 85%.
		titleLabel.setBounds(0, getHeight() * 0.85f, getWidth(), getHeight() * 0.15f);
		scroll.setBounds(0, 0, getWidth(), getHeight() * 0.85f);
		// Rebuilt because the row width comes from the page width.
		refresh();
	}
}

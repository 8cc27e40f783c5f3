/*
 * Full-screen actor that draws nothing: draw() is a per-frame hook that finds the card covering
 * most of the screen, selects its marker and fades the title in or out. Does nothing until
 * scrollList exists.
 */
package com.bririren.solarsmash.login;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

class SelectionHighlighter extends Actor {
	final LeaderboardScreen outer;
	final ScrollPane header;
	final Table table;

	SelectionHighlighter(final LeaderboardScreen outer, ScrollPane header, Table table) {
		this.outer = outer;
		this.header = header;
		this.table = table;
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
		if (null != outer.scrollList) {
			float offset = header.getScrollX();
			for (int i = 0; i < table.getCells().size; i++) {
				Cell cell = (Cell) table.getCells().get(i);
				float cellStart = cell.getActorX() - offset;

				// Part of the cell that lies inside the visible area
				float overlap = Math.min(getWidth(), cellStart + cell.getActorWidth()) - Math.max(0, cellStart);
        if (overlap > 0.45f * getWidth()) {
          // A negative map id hides the title; zero or more shows it.
          if (((ScoreCell)cell.getActor()).getMapId() >= 0) {
            outer.leaderboardLabel.addAction(Actions.color(Color.WHITE, 0.3f));
          } else {
            outer.leaderboardLabel.addAction(Actions.color(Color.CLEAR, 0.3f));
          }
          outer.scrollList.select(((ScoreCell) cell.getActor()).getMapId());
        }
			}
		}
	}
}

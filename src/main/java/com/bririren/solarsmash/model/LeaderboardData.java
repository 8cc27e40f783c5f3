/*
 * Builds leaderboards keyed by board id from the response and merges the rows of another
 * LeaderboardData into them; merge and its contains helper compare rows only by handle.
 */
package com.bririren.solarsmash.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import b.b.a_2;
import b.b.b_2;
import b.b.c_2;

import com.bririren.solarsmash.api.response.ApiResponse;

/**
 *
 * Backend representation of leaderboards by board id: "all" and one per map id
 * ("boards": [{"id", "scores": [ScoreEntry]}]).
 *
 */
public class LeaderboardData extends ApiResponse {
    public Map<String, List<ScoreEntry>> boards = new HashMap<>();

    @Override
    protected void readBody(c_2 json) throws b_2 {
        // With no boards array (null) the loop never runs and boards stays empty.
        a_2 items = json.n("boards");
        for (int i = 0; items != null && i < items.a(); ++i) {
            c_2 board = items.f(i);
            List<ScoreEntry> scores = new ArrayList<>();
            a_2 rows = board.e("scores");
            for (int j = 0; j < rows.a(); ++j) {
                ScoreEntry row = new ScoreEntry();
                row.parse(rows.f(j));
                scores.add(row);
            }
            // A second board with the same id replaces the first one's list.
            boards.put(board.h("id"), scores);
        }
    }

    /**
     * Adds the other data's rows to the boards of the same id, skipping handles already listed.
     */
    public void merge(LeaderboardData other) {
        // Example: own {all:[a,b]} merged with {all:[b,c], 3:[d]} gives all:[a,b,c] and a new
        // board 3:[d]; kept rows come first and no rank is recomputed.
        for (Map.Entry<String, List<ScoreEntry>> board : other.boards.entrySet()) {
            List<ScoreEntry> scores = boards.get(board.getKey());
            if (scores == null) {
                scores = new ArrayList<>();
                boards.put(board.getKey(), scores);
            }
            // The rows added are the other data's own objects, so both instances share them.
            for (ScoreEntry row : board.getValue()) {
                if (!contains(scores, row.handle)) {
                    scores.add(row);
                }
            }
        }
    }

    private boolean contains(List<ScoreEntry> scores, String handle) {
        for (ScoreEntry row : scores) {
            if (row.handle.equals(handle)) {
                return true;
            }
        }
        return false;
    }
}

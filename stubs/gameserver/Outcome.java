package gameserver;

/**
 * A finished match: winner, loser and map, for records and leaderboards.
 */
class Outcome {
    final String winner;
    final String loser;
    final int map;

    Outcome(String winner, String loser, int map) {
        this.winner = winner;
        this.loser = loser;
        this.map = map;
    }
}

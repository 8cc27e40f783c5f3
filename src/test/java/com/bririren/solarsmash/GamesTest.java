package com.bririren.solarsmash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.PlayerProfile;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * New game (J7), continue (J10) and challenges (J11), from the main menu's own buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * New: the first game is made at once on the lowest level; later a galaxy card's popup creates
     * a match or opens the friends screen with the level id; BACK returns to the menu.
     */
    @Test
    public void newGameFirstAutoThenCreateOrPlayWithFriends() {
        // One match is made here automatically, two more are offered later, and each spends a
        // coin. Three coins keep the player from running out before the friends step.
        GameHost host = GameHost.signedIn();
        host.giveCoins(3);
        menu(host);
        host.tapText("New");
        // A new player's first New skips the galaxy chooser and opens the match screen at once.
        assertTrue(host.describe(), host.waitFor(() -> host.game().getScreen() == host.game().sector));
        // The match list is read straight from the server's games map, not from the client.
        List<String> games = games(host.handle);
        assertEquals(games.toString(), 1, games.size());
        // The match on screen is that one, on the lowest level (map 1).
        assertEquals(games.get(0), openMatch(host).id + ":1");
        leaveMatch(host);

        // The first game is now made, so New shows the galaxy chooser instead.
        host.tapText("New");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Choose Your Galaxy")));
        // BACK here is found by its listener class. The Continue list uses a differently named
        // one, BackTouchListener.
        host.tap(host.listening("BackInputListener"));
        menu(host);

        openGalaxyPopup(host);
        host.tapText("Create a game");
        assertTrue(host.describe(), host.waitFor(() -> host.game().getScreen() == host.game().sector));
        // Create a game adds a second match on the first galaxy's level, map 1, the same level as
        // the automatic one.
        assertEquals(2, games(host.handle).size());
        assertEquals(games(host.handle).get(1), openMatch(host).id + ":1");
        leaveMatch(host);

        openGalaxyPopup(host);
        host.tapText("Play with friends");
        assertTrue(host.describe(), host.waitFor(() -> host.game().getScreen() == host.game().friends));
        // The friends screen receives the level id, 1. No match is made until friends are chosen,
        // so the count stays at 2.
        assertEquals(1L, GameHost.field(host.game().friends, "requestId"));
        assertEquals(2, games(host.handle).size());
    }

    /**
     * Rule: New makes the first match at once only for a new player (no first game on this device,
     * no XP); a returning player on a fresh install sees the galaxies.
     */
    @Test
    public void onlyANewPlayersFirstNewMakesAMatchAtOnce() {
        PlayerProfile player = new PlayerProfile();
        player.handle = "Returning";
        player.xp = 120;
        GameSettings.setPlayer(player);
        // XP above zero marks a returning player, whatever the device's flag says.
        assertFalse(GameSettings.getInstance().needsFirstGameSetup(firstGame(false)));
        player.xp = 0;
        // With zero XP, only the device flag decides: unset means the first game is still to be
        // made.
        assertTrue(GameSettings.getInstance().needsFirstGameSetup(firstGame(false)));
        assertFalse(GameSettings.getInstance().needsFirstGameSetup(firstGame(true)));
    }

    /** The device's preferences, holding whether its first game was made. */
    private static Preferences firstGame(boolean made) {
        // Every Preferences call answers with the boolean, so any getBoolean key reads as made. A
        // call whose return type is not boolean would throw ClassCastException.
        return (Preferences) Proxy.newProxyInstance(Preferences.class.getClassLoader(), new Class<?>[] { Preferences.class },
                (proxy, method, args) -> made);
    }

    /**
     * Continue lists the player's two matches; BACK returns to the menu; a touched match opens.
     */
    @Test
    public void continueListsMyMatchesAndOpensOne() {
        GameHost host = GameHost.signedIn();
        host.giveCoins(5);
        menu(host);
        final List<MatchData> made = new ArrayList<MatchData>();
        for (long level = 1; level <= 2; level++) {
            // Matches for levels 1 and 2 are made through the API, not the menu, one per level.
            host.game().api.createMatch(new com.bririren.solarsmash.net.Callback<MatchData>() {
                @Override
                public void onSuccess(MatchData match) {
                    made.add(match);
                }

                @Override
                public void onFailure(String message) {
                    throw new AssertionError(message);
                }
            }, GameSettings.getInstance().sessionToken, level);
        }
        // The callbacks may come after createMatch returns, so the test waits for both.
        assertTrue(host.waitFor(() -> made.size() == 2));

        host.tapText("Continue");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("round 1")));
        // Neither match has a move yet, so both rows read the same.
        assertEquals(host.describe(), 2, rows(host, "SolarBot  -  round 1  -  your move").size());
        host.tap(host.listening("BackTouchListener"));
        menu(host);

        host.tapText("Continue");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("round 1")));
        // The second row's entry is read before the tap, because the tap replaces the screen.
        Actor row = rows(host, "round 1").get(1);
        Object entry = GameHost.field(row.getListeners().get(0), "entry");
        host.tap(row);
        assertTrue(host.describe(), host.waitFor(() -> host.game().getScreen() == host.game().sector));
        assertEquals(GameHost.field(entry, "id"), openMatch(host).id);
        assertTrue(made.get(0).id.equals(openMatch(host).id) || made.get(1).id.equals(openMatch(host).id));
    }

    /**
     * A second player challenges this one twice through the server; Challenges lists both; a
     * declined one leaves the list and its coin goes back to the inviter; an accepted one opens.
     */
    @Test
    public void challengesAcceptOneDeclineAnother() throws Exception {
        GameHost host = GameHost.signedIn();
        menu(host);
        // The suffix keeps the handle new on each run. For example, 123456 in base 36 is "2n9c",
        // giving "Rival2n9c", at most four characters.
        String rivalHandle = "Rival" + Long.toString(System.nanoTime() % 1000000, 36);
        String rival = GameHost.rival("local", "rival-" + System.nanoTime(), rivalHandle);
        // Each challenge costs the inviter one coin: 5 becomes 3 after two.
        GameHost.set(GameHost.record(rivalHandle), "coins", 5);
        for (long map = 1; map <= 2; map++) {
            GameHost.call("joinGame", new JSONObject().put("session", rival).put("handle", rivalHandle).put("opponent", host.handle).put("mapId", map));
        }
        assertEquals(3, GameHost.field(GameHost.record(rivalHandle), "coins"));

        host.tapText("Challenges");
        assertTrue(host.describe(), host.waitFor(() -> host.shows(rivalHandle)));
        assertEquals(host.describe(), 2, rows(host, "Decline").size());
        Actor decline = rows(host, "Decline").get(0);
        // The id is taken before the tap removes the row.
        Object declined = GameHost.field(GameHost.field(decline.getListeners().get(0), "entry"), "id");
        host.tap(decline);
        assertTrue(host.describe(), host.waitFor(() -> rows(host, "Decline").size() == 1));
        // Declining refunds the inviter's coin: 3 becomes 4.
        assertTrue(host.waitFor(() -> GameHost.field(GameHost.record(rivalHandle), "coins").equals(4)));
        JSONObject declinedGame = GameHost.call("getPlayerGame", new JSONObject().put("session", rival).put("gameId", declined));
        assertEquals("DECLINED", declinedGame.getJSONObject("invitation").getString("status"));

        // After the decline, only one Accept row is left, for the other challenge.
        Actor accept = rows(host, "Accept").get(0);
        Object accepted = GameHost.field(GameHost.field(accept.getListeners().get(0), "entry"), "id");
        host.tap(accept);
        assertTrue(host.describe(), host.waitFor(() -> host.game().getScreen() == host.game().sector));
        assertEquals(accepted, openMatch(host).id);
        JSONObject acceptedGame = GameHost.call("getPlayerGame", new JSONObject().put("session", rival).put("gameId", accepted));
        assertEquals("ACCEPTED", acceptedGame.getJSONObject("invitation").getString("status"));
    }

    /**
     * The ids and maps ("id:map", oldest first) of the matches the server stand-in holds for the
     * handle.
     */
    private static List<String> games(String handle) {
        List<String> found = new ArrayList<String>();
        for (Object match : ((Map<?, ?>) GameHost.field(GameHost.server, "games")).values()) {
            if (((List<?>) GameHost.field(match, "players")).contains(handle)) {
                found.add(GameHost.field(match, "id") + ":" + GameHost.field(match, "map"));
            }
        }
        return found;
    }

    private static MatchData openMatch(GameHost host) {
        // The match shown is the MatchData held in the sector screen's "sector" field.
        return (MatchData) GameHost.field(host.game().sector, "sector");
    }

    /** The shown labels whose text holds the given text, in stage order. */
    private static List<Actor> rows(GameHost host, String text) {
        List<Actor> found = new ArrayList<Actor>();
        for (Actor actor : host.shown()) {
            if (actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Label
                    && ((com.badlogic.gdx.scenes.scene2d.ui.Label) actor).getText().toString().contains(text)) {
                found.add(actor);
            }
        }
        return found;
    }

    /** New, then the first galaxy card, once the cards have settled; its popup shows. */
    private static void openGalaxyPopup(GameHost host) {
        host.tapText("New");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Choose Your Galaxy") && host.shows("Andromeda")));
        host.frames(30);
        host.tapText("Andromeda");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Create a game") && host.shows("Play with friends")));
        host.frames(30);
    }

    /** Waits for the main menu's game buttons and lets them settle. */
    private static void menu(GameHost host) {
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Challenges")));
        host.frames(20);
    }

    /** The match screen's back button, once its opening overlays and notices are through. */
    private static void leaveMatch(GameHost host) {
        // The frames let the opening overlays appear. Then each OK notice is tapped away until
        // none is left.
        host.frames(200);
        while (host.shows("OK")) {
            host.tapText("OK");
            host.frames(30);
        }
        host.tap((Actor) GameHost.field(GameHost.field(host.game().sector, "actionBar"), "backButton"));
        menu(host);
    }
}

package com.bririren.solarsmash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.bririren.solarsmash.friends.FleetBar;
import com.bririren.solarsmash.friends.actors.Ship;
import com.bririren.solarsmash.friends.widget.ActionButton;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.Move;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A match (jobs J12, J13, J15): the map, fleets and turns, the in-game menu, round start and
 * results. The opponent is the server's bot, or a second player who acts from a device of their
 * own (plain calls to the server stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    /** J12: a player's first New opens a match against the bot; two fleets go out and land. */
    @Test
    public void playsATurnAgainstTheBot() {
        GameHost host = GameHost.signedIn();
        host.giveCoins(5);
        host.tapText("New");
        // The screen description is only the failure message, so a timed-out wait reports what was
        // on screen.
        assertTrue(host.describe(), host.waitFor(() -> host.shows("SolarBot") && host.shows("Round 1")));
        // The map is touched only after the round-start view and the first notices have closed.
        settle(host);
        assertEquals(host.handle, planet(host, "Sol").planet.owner);
        assertEquals("SolarBot", planet(host, "Pollux").planet.owner);

        sendFleet(host, "Sol", "Rigel");
        // Sol keeps ten ships after the first fleet leaves, and the second fleet can take no more
        // than those ten.
        assertEquals(10, planet(host, "Sol").getShipCount());
        host.tap(planet(host, "Sol"));
        host.tap(planet(host, "Vega"));
        // Eight presses of "+" ask for more ships than Sol holds, so the label below proves the
        // cap.
        for (int i = 0; i < 8; i++) {
            host.tapText("+");
        }
        // the second fleet may take no more than the ten ships the first one left
        assertTrue(host.describe(), host.shows("10 of 10 ships"));
        host.tapText("Send");
        // Both fleets together empty Sol.
        assertEquals(0, planet(host, "Sol").getShipCount());
        // The bar holds one icon per queued fleet.
        assertEquals(2, barFleets(host));

        // perform returns once the screen holds a new match object and the round label shows.
        perform(host, "Round 2");
        MatchData match = match(host);
        // Every move of this player must have changed its y position in the new round; moves of
        // the bot are not checked.
        for (Move move : match.moves) {
            if (move.owner.equals(host.handle)) {
                assertNotEquals(host.describe(), move.startPosition.y, move.currentPosition.y, 0.01f);
            }
        }
        // Sol, emptied in round 1, shows three ships in round 2.
        assertEquals(3, planet(host, "Sol").getShipCount());

        perform(host, "Round 3");
        // Rigel changing owner in round 3 shows that the first fleet has landed.
        assertEquals(host.handle, planet(host, "Rigel").planet.owner);
        // the landed fleet on the bar replays its capture
        host.tap(host.labelled("Rigel").getParent());
        assertTrue(host.describe(), host.waitFor(() -> host.shows("+10xp")));
    }

    /**
     * J13: About, refresh (the round-start view shows each record under its own label), how to
     * play and resign against the bot; cancel a challenge nobody accepted.
     */
    @Test
    public void usesTheInGameMenu() throws Exception {
        GameHost host = GameHost.signedIn();
        host.giveCoins(5);
        // The wins are set before the match starts, so the round-start view has a record to show.
        GameHost.set(GameHost.record(host.handle), "wins", 12);
        // The rival is signed in here so that its handle exists when it is challenged later.
        String rival = otherPlayer(host);
        host.tapText("New");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Round 1") && host.shows("SolarBot")));
        settle(host);

        menu(host, "About");
        assertTrue(host.describe(), host.shows("libGDX and RoboVM") && host.shows("NASA/JPL-Caltech"));
        host.tapText("OK");
        // The stage is kept so it can be checked after the refresh.
        Stage before = host.stage();
        menu(host, "Refresh");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Head to Head Record")));
        // The twelve wins must appear under "Overall" and not be repeated under "Last 10".
        assertTrue(host.describe(), host.shows("Overall: (12 - 0)") && !host.shows("Last 10: (12 - 0)"));
        // A root with no children means the refresh cleared the stage it replaced.
        assertEquals("the stage shown before the refresh is released", 0, before.getRoot().getChildren().size);
        settle(host);
        menu(host, "How to play");
        assertTrue(host.describe(), host.shows("Welcome, Commander"));
        host.tapText("OK");

        menu(host, "Resign");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("SolarBot has won this galaxy")));
        host.tapText("Defeat");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Leaderboards")));

        challenge(host, rival);
        menu(host, "Cancel game");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Leaderboards")));
        // The host's own session lists its games, and the cancelled challenge must be among them
        // marked DECLINED.
        String games = GameHost.call("loadItems", new JSONObject().put("session", GameSettings.getInstance().sessionToken)).toString();
        assertTrue(games, games.contains("\"opponent\":\"" + rival + "\"") && games.contains("\"status\":\"DECLINED\""));
    }

    /** J15: the round-start view, a win when the rival resigns, and a declined challenge. */
    @Test
    public void showsRoundStartAndResults() throws Exception {
        GameHost host = GameHost.signedIn();
        host.giveCoins(5);
        String rival = otherPlayer(host);
        challenge(host, rival);
        String game = match(host).id;
        // With a human rival the round does not advance on its own, so this waits only for the new
        // match object.
        perform(host, null);
        // The rival sends an empty move list from its own session, which lets round 2 begin.
        GameHost.call("submitMoves", new JSONObject().put("gameId", game).put("moves", new org.json.JSONArray()).put("session", session));
        menu(host, "Refresh");
        // "Round" and "2" are looked for as separate texts.
        assertTrue(host.describe(), host.waitFor(() -> host.texts().contains("Round") && host.texts().contains("2")));
        settle(host);

        // The resignation comes from the rival's session, so this host sees a win.
        GameHost.call("resignGame", new JSONObject().put("gameId", game).put("session", session));
        menu(host, "Refresh");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Victory!")));
        host.tapText("Victory!");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Leaderboards")));

        challenge(host, rival);
        game = match(host).id;
        GameHost.call("loadGameResult", new JSONObject().put("gameId", game).put("session", session));
        menu(host, "Refresh");
        assertTrue(host.describe(), host.waitFor(() -> host.shows(rival + " has declined to play.")));
        assertTrue(host.describe(), host.shows("Your coin has been returned."));
        host.tapText("has declined");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Leaderboards")));
    }

    /** The session of the rival of the last otherPlayer call. */
    private static String session;

    /** Another player, signed in on a device of their own; returns the handle. */
    private static String otherPlayer(GameHost host) throws Exception {
        // substring(5) needs a host handle of at least five characters; the rival takes the rest
        // of it, so each test's rival differs.
        String handle = "Rival" + host.handle.substring(5);
        // Each call overwrites the shared session, so it always belongs to the last rival made.
        session = GameHost.rival("local", handle, handle);
        return handle;
    }

    /** New, the first galaxy, play with friends: search the handle and touch its row. */
    private static void challenge(GameHost host, String rival) {
        host.tapText("New");
        // A first New opens a match at once, not the galaxy list; both outcomes are waited for.
        host.waitFor(() -> host.shows("Where every commander starts") || host.shows("Round 1"));
        if (host.shows("Round 1")) {
            // a player's first New starts a game on the first galaxy at once
            settle(host);
            // The back button is reached through the screen's actionBar field.
            host.tap((Actor) GameHost.field(GameHost.field(host.game().getScreen(), "actionBar"), "backButton"));
            host.waitFor(() -> host.shows("New"));
            host.tapText("New");
            host.waitFor(() -> host.shows("Where every commander starts"));
        }
        // Thirty frames pass before each tap so the next view is up before it is touched.
        host.frames(30);
        host.tapText("Andromeda");
        host.frames(30);
        host.tapText("Play with friends");
        // The search listener exists only once the friends screen is built.
        host.waitFor(() -> host.listening("GalconSearchClickListener") != null);
        host.tap(host.listening("GalconSearchClickListener"));
        host.tap(host.find(a -> a instanceof TextField));
        host.type(rival);
        host.tap(host.listening("FilterClickListener"));
        assertTrue(host.describe(), host.waitFor(() -> host.shows(rival)));
        host.tapText(rival);
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Round 1") && host.shows(rival)));
        settle(host);
    }

    /** Waits until the round-start view and the first notices are gone. */
    private static void settle(GameHost host) {
        // The wait ends only when the round-start view has gone.
        host.waitFor(() -> !host.texts().contains("Round") && !host.shows("Head to Head"));
        host.frames(10);
        // Each notice containing "Commander" is closed in turn; the loop never ends if OK does not
        // close it.
        while (host.shows("Commander")) {
            host.tapText("OK");
            host.frames(10);
        }
    }

    private static void menu(GameHost host, String entry) {
        host.tapText("Menu");
        host.tapText(entry);
        host.frames(10);
    }

    private static void sendFleet(GameHost host, String from, String to) {
        host.tap(planet(host, from));
        host.tap(planet(host, to));
        assertTrue(host.describe(), host.shows("Fleet from " + from + " to " + to));
        host.tapText("Send");
    }

    /** Sends the queued fleets and waits for the round (null: for the answer only). */
    private static void perform(GameHost host, String round) {
        Object before = match(host);
        host.tap(host.find(a -> a instanceof ActionButton));
        // The comparison is by identity, so only a new match object from the server ends the wait.
        assertTrue(host.describe(), host.waitFor(() -> match(host) != before && (round == null || host.shows(round))));
        settle(host);
    }

    private static int barFleets(GameHost host) {
        // The bar's unitIcons map holds one entry per fleet.
        return ((java.util.Map<?, ?>) GameHost.field(host.find(a -> a instanceof FleetBar), "unitIcons")).size();
    }

    private static MatchData match(GameHost host) {
        return (MatchData) GameHost.field(host.game().getScreen(), "sector");
    }

    /** The planet as the map shows it. */
    private static Ship planet(GameHost host, String name) {
        // Only a Ship with listeners counts, so the planet on the map is chosen and a
        // listener-less Ship for the same planet is not.
        return (Ship) host.find(a -> a instanceof Ship && ((Ship) a).planet.name.equals(name) && ((Ship) a).getListeners().size > 0);
    }
}

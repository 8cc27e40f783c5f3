/*
 * Robolectric tests that drive the game through GameHost, which signs a player in, touches actors,
 * lets frames pass and reads the screens' labels, while GameHost.call makes server calls directly
 * to set up rivals, coins and open games. The scenario tests assert on what the menu,
 * leaderboards, coin store and galaxy screens show. The rule tests load the server's config into
 * the static GameSettings.transportInfo and then query LeaderboardScreen and TypeRegistry
 * directly. The device's Facebook and Google accounts are shared across tests, so they are cleared
 * after each one. The helpers read screens from the router's fields and collect Label texts from
 * the actor tree.
 */
package com.bririren.solarsmash;

import static com.bririren.solarsmash.GameHost.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import b.b.c_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.bririren.solarsmash.config.TransportInfo;
import com.bririren.solarsmash.data.TypeRegistry;

import com.bririren.solarsmash.login.LeaderboardScreen;
import com.bririren.solarsmash.model.GameInfo;
import com.bririren.solarsmash.ui.hud.CountBadge;

import java.util.ArrayList;
import java.util.List;

import java.util.UUID;

import com.facebook.FacebookDevice;
import com.google.android.gms.GoogleDevice;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main menu (J5), its leaderboards (J6), the player's rank and XP (J20) and free coins (J18),
 * followed from the guest sign-in as a player does; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void mainMenuShowsCoinsBadgesAndRefusesGamesAtTheSlotLimit() throws Exception {
        GameHost host = GameHost.signedIn();
        // A newly signed-in player's header shows a coin count of "1", and no count badge is shown
        // before any game exists.
        assertEquals(host.describe(), "1", text(field(menu(host), "headerLabel")));
        assertTrue(host.describe(), badges(host).isEmpty());

        // Another player challenges this one five times: five open games, each an invitation
        // waiting for this player's move.
        String rivalHandle = "Rival" + System.nanoTime() % 100000;
        // The nanoTime suffix gives each run its own handle on a server that keeps earlier
        // players, so the rival is always new. The returned value is the rival's session, which
        // the calls below use.
        String rival = GameHost.rival("local", UUID.randomUUID().toString(), rivalHandle);
        // Sets the rival's coins to 5, one for each of the five joinGame calls below.
        GameHost.set(GameHost.record(rivalHandle), "coins", 5);
        for (int i = 0; i < 5; i++) {
            GameHost.call("joinGame", new JSONObject().put("session", rival).put("opponent", host.handle).put("mapId", 1));
        }

        // The menu is left for the Free coins screen and entered again, and the badges are only
        // waited for after that return.
        host.tap(host.styled("coin"));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Free coins")));
        // Lets 30 frames pass before the back button is touched.
        host.frames(30);
        host.tap((Actor) field(current(host), "backButton"));
        assertTrue(host.describe(), host.waitFor(() -> badges(host).size() == 2));
        // There are two badges, each showing 5, because all five games are both open and waiting
        // for this player.
        assertEquals(host.describe(), "[5, 5]", badges(host).toString());

        host.tapText("New");
        // Five open games reach the server's limit of 5, so New gives a dialog instead of a new
        // game.
        assertTrue(host.describe(), host.shows("No game slots available. \nMax slots [5]"));
        host.tapText("OK");
        host.tapText("Challenges");
        assertTrue(host.describe(), host.shows("No game slots available"));
        host.tapText("OK");
        // Dismissing either dialog leaves the player on the menu, which is a LeaderboardScreen.
        assertEquals(host.describe(), "LeaderboardScreen", current(host).getClass().getSimpleName());

        // Continue is still allowed at the limit because it lists existing games and does not
        // start one.
        host.tapText("Continue");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Your Games")));
    }

    @Test
    public void leaderboardsMergeFacebookAndGoogleFriends() throws Exception {
        // One suffix is shared by every id and handle in the test, so this player and these
        // friends are new on each run.
        long n = System.nanoTime() % 100000;
        String me = "Ace" + n;
        String session = GameHost.rival("facebook", "fb-me" + n, me);
        // The player's session also sends the Google id that the device account below uses.
        GameHost.call("searchProfiles", new JSONObject().put("session", session).put("authProvider", "google").put("id", "g-me" + n));
        String[] friends = { "FbPal" + n, "FbMate" + n, "GPal" + n };
        GameHost.rival("facebook", "fb-a" + n, friends[0]);
        GameHost.rival("facebook", "fb-b" + n, friends[1]);
        GameHost.rival("google", "g-a" + n, friends[2]);
        // The device accounts are built so that the two Facebook friends and the Google friend all
        // have server profiles from the calls above.
        FacebookDevice.clear();
        FacebookDevice.setUser("fb-me" + n, me);
        FacebookDevice.addFriend("fb-a" + n, friends[0], "");
        FacebookDevice.addFriend("fb-b" + n, friends[1], "");
        GoogleDevice.clear();
        GoogleDevice.setAccount("ace@example.com", "g-me" + n, me);
        GoogleDevice.addFriend("g-a" + n, friends[2]);

        // Starts a new, signed-out game rather than a signed-in one, so that the Facebook button
        // on the sign-in screen is used.
        GameHost host = GameHost.start();
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Continue without login")));
        host.frames(50);
        host.tap((Actor) field(current(host), "facebookButton"));
        // A page's rows begin with its title, so a size above 1 means the Cygnus page holds at
        // least one entry.
        assertTrue(host.describe(), host.waitFor(() -> board(host, "Cygnus").size() > 1));
        host.frames(30);
        // Every board must list the player and all three friends, from both providers together.
        for (String board : new String[] { "Overall", "Andromeda", "Cygnus" }) {
            for (String handle : new String[] { me, friends[0], friends[1], friends[2] }) {
                assertTrue(board + " lacks " + handle + ":\n" + host.describe(), board(host, board).toString().contains(handle));
            }
        }
        assertFalse(host.describe(), host.shows("Could not load leaderboards"));
    }

    /**
     * A new player's first New makes a match at once, which spends the one coin held: back on the
     * menu the count is the server's 0, and the next New opens the coin store, with its free coins
     * offer; the store's profile brings the day's free coin, so back from there is the galaxies.
     */
    @Test
    public void aNewPlayersFirstGameSpendsItsCoinThenNewOpensTheStore() throws Exception {
        GameHost host = GameHost.signedIn();
        host.tapText("New");
        assertTrue(host.describe(), host.waitFor(() -> host.game().getScreen() == host.game().sector));
        // The coin is spent on the server as soon as the sector screen opens.
        assertEquals(0, field(GameHost.record(host.handle), "coins"));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Welcome, Commander")));
        // Every OK dialog is dismissed in turn, with 5 frames after each, until none is left.
        while (host.shows("OK")) {
            host.tapText("OK");
            host.frames(5);
        }
        // The back button sits in the sector screen's actionBar, not on the router.
        host.tap((Actor) field(field(host.game().sector, "actionBar"), "backButton"));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Leaderboards") && host.shows("New")));
        assertEquals(host.describe(), "0", text(field(menu(host), "headerLabel")));
        host.frames(30);

        host.tapText("New");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Free coins")));
        assertEquals("CreditsScreen", current(host).getClass().getSimpleName());
        assertTrue(host.describe(), host.waitFor(() -> host.shows("You have 1 coins")));
        host.tapText("Free coins");
        host.tapText("Get free coins");
        assertTrue(host.describe(), host.shows("Play every day and collect 1 free coin each day."));
        host.tapText("OK");
        host.tapText("Back");
        host.tap(host.listening("StoreBackListener"));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Choose Your Galaxy")));
    }

    @Test
    public void xpBarShowsRankAndGalaxiesStayLockedUntilTheirLevel() {
        GameHost host = GameHost.signedIn();
        // The label shows the handle with rank level 1 in brackets, together with the XP figures.
        assertTrue(host.describe(), host.shows(host.handle + "[1]") && host.shows("100xp") && host.shows("Needed"));
        // This device has had its first game, so New shows the galaxies.
        Gdx.app.getPreferences("galConPrefs").putBoolean("firstGame", true).flush();
        host.tapText("New");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Reach level")));
        assertTrue(host.describe(), host.shows("Andromeda") && host.shows("Where every commander starts"));
        assertTrue(host.describe(), host.shows("Reach level Ensign to unlock.") && host.shows("Reach level Lieutenant to unlock."));
        // The locked galaxies are shown only by their unlock text, never by their names.
        assertFalse(host.describe(), host.shows("Orion") || host.shows("Cygnus"));
    }

    @Test
    public void openGameLimitIsTheServersMaximum() throws Exception {
        // Both rule tests need the server's config in GameSettings.transportInfo before the code
        // under test reads it.
        GameSettings.transportInfo = serverConfig();
        // Null arguments are enough here, because only the limit check is called.
        LeaderboardScreen menu = new LeaderboardScreen(null, null, null);
        // With a limit of 5: 4 games are under it, while 5 and 6 are at or over it.
        assertFalse(menu.hasReachedOpenGameLimit(counts(4)));
        assertTrue(menu.hasReachedOpenGameLimit(counts(5)));
        assertTrue(menu.hasReachedOpenGameLimit(counts(6)));
    }

    @Test
    public void rankFromXpFollowsTheServersRankTable() throws Exception {
        GameSettings.transportInfo = serverConfig();
        // 99 XP is still Cadet, and the next rank starts at 100, so the first boundary counts as
        // part of the higher rank.
        assertEquals("Cadet", TypeRegistry.rankFor(99).name);
        assertEquals(100, TypeRegistry.nextRankFor(99).startFrom);
        assertEquals("Ensign", TypeRegistry.rankFor(100).name);
        assertEquals("Lieutenant", TypeRegistry.nextRankFor(100).name);
        assertEquals("Admiral", TypeRegistry.nextRankFor(1999).name);
        assertEquals("Admiral", TypeRegistry.rankFor(2000).name);
        // 2000 XP is the top rank, so there is no next rank.
        assertNull(TypeRegistry.nextRankFor(2000));
    }

    /** The Facebook and Google stand-ins hold no one again, as other tests expect. */
    @After
    public void forgetSocialAccounts() {
        FacebookDevice.clear();
        GoogleDevice.clear();
    }

    /** The settings and rank table the server sends at start-up. */
    private static TransportInfo serverConfig() throws Exception {
        // The server must be running before the loadConfig call.
        GameHost.startServer();
        TransportInfo info = new TransportInfo();
        // The JSON text of the server's reply is wrapped in c_2 and parsed into the settings.
        info.parse(new c_2(GameHost.call("loadConfig", new JSONObject()).toString()));
        return info;
    }

    private static GameInfo counts(int open) throws Exception {
        GameInfo info = new GameInfo();
        // A game info that holds only the open game count, which is all the limit check is given.
        info.parse(new c_2("{\"openGameCount\": " + open + "}"));
        return info;
    }

    /** The rows of the leaderboard page with that title, title first. */
    private static List<String> board(GameHost host, String title) {
        // Tabs are matched by class simple name. An empty list means that no tab with this title
        // is shown yet, and the wait at the leaderboard test depends on that.
        for (Actor actor : host.shown()) {
            if (actor.getClass().getSimpleName().equals("LeaderboardTab")) {
                List<String> rows = labels((Group) actor);
                if (!rows.isEmpty() && rows.get(0).equals(title)) {
                    return rows;
                }
            }
        }
        return new ArrayList<String>();
    }

    private static List<String> labels(Group group) {
        List<Actor> inside = new ArrayList<Actor>();
        // Only the Labels among the collected actors are kept, in the order that collect gives
        // them.
        GameHost.collect(group, inside);
        List<String> texts = new ArrayList<String>();
        for (Actor part : inside) {
            if (part instanceof Label) {
                texts.add(text(part));
            }
        }
        return texts;
    }

    private static Object current(GameHost host) {
        // The screen the router is showing now.
        return field(host.game().router, "currentScreen");
    }

    private static Object menu(GameHost host) {
        // The router's settingsScreen field, which holds the menu with the header label.
        return field(host.game().router, "settingsScreen");
    }

    private static String text(Object label) {
        // Throws ClassCastException when the object is not a Label.
        return ((Label) label).getText().toString();
    }

    /** The counts the badges beside Continue and Challenges show. */
    private static List<String> badges(GameHost host) {
        List<String> counts = new ArrayList<String>();
        for (Actor actor : host.shown()) {
            if (actor instanceof CountBadge) {
                // The counts follow the order of host.shown(), with each badge's labels added in
                // turn.
                counts.addAll(labels((CountBadge) actor));
            }
        }
        return counts;
    }
}

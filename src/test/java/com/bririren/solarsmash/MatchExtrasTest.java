package com.bririren.solarsmash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.bririren.solarsmash.config.Config;
import com.bririren.solarsmash.friends.widget.ActionButton;
import com.bririren.solarsmash.model.MatchData;
import com.bririren.solarsmash.model.PlayerProfile;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import b.b.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The match screen beyond the turn: harvests, the tutorial, the daily coin and ads, played from
 * MainActivity in its host against the server stand-in; and the harvest speed rule.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchExtrasTest {

    /**
     * J14: the one-time resources notice, the moon briefing, the harvest offered on an owned moon
     * planet, accepted, sent with the moves and active in the next round.
     */
    @Test
    public void harvestOnAnOwnedMoonBeginsTheNextRound() throws Exception {
        // Coins stay above zero after the first match spends one, so the daily coin offer does not
        // cover the screen.
        GameHost host = GameHost.signedIn();
        host.giveCoins(5);
        openNewMatch(host);
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Long-range sensors")));
        host.tapText("OK");
        // the player has taken Vega, a speed planet with a moon, on a map with moons
        Object match = serverMatch(host.handle);
        Object vega = star(match, "Vega");
        // The server's match is changed in place: Vega gets a moon, the map becomes one with
        // moons, and the player owns Vega.
        GameHost.set(vega, "moon", true);
        GameHost.set(match, "map", 2);
        Method setOwner = vega.getClass().getDeclaredMethod("setOwner", String.class);
        // setOwner is private, hence setAccessible.
        setOwner.setAccessible(true);
        setOwner.invoke(vega, host.handle);
        // Refresh rebuilds the screen from the changed server state. That is what brings up the
        // moon briefing.
        refresh(host);

        assertTrue(host.describe(), host.waitFor(() -> host.shows("enhance the resource extraction")));
        // The resources notice is one-time, so it must not show again after the refresh.
        assertFalse("the resources notice shows once", host.shows("Long-range sensors"));
        // The moon briefing is recorded under "t_harvest", so it shows only once.
        assertTrue(prefs().getBoolean("t_harvest"));
        host.tapText("OK");
        // a fleet queued to Vega puts its marker on Vega's centre; the touch reaches the planet
        tapPlanet(host, "Sol");
        tapPlanet(host, "Vega");
        host.tapText("Send");
        tapPlanet(host, "Vega");
        tapPlanet(host, "Vega");
        host.tapText("Harvest");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Shall we harvest")));
        // The first Harvest tap opened the popup. After the wait, the second one confirms it.
        host.frames(40);
        host.tapText("Harvest");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Harvest will begin")));
        host.tapText("OK");
        // the panel slides away, then the moves go with the send button
        assertTrue(host.describe(), host.waitFor(() -> !host.shows("Shall we harvest")));
        // The ActionButton sends the round's moves, including the harvest.
        host.tap(host.find(a -> a instanceof ActionButton));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Round 2")));
        // The server turns the harvest on only once the round has advanced.
        assertEquals(true, GameHost.field(vega, "harvestActive"));
        settle(host);
        tapPlanet(host, "Vega");
        tapPlanet(host, "Vega");
        assertTrue(host.describe(), host.shows("Enhanced harvest under way"));
        // In the new round, the notice reads "under way" instead of "will begin".
        assertFalse(host.describe(), host.shows("Harvest will begin"));
    }

    /**
     * J16: a new player's first match, which spends the one coin held, opens with the guided
     * steps; a tap on a planet the step does not ask for is ignored; afterwards the preference
     * keeps the overview away.
     */
    @Test
    public void tutorialStepsUntilSeen() throws Exception {
        GameHost host = GameHost.signedIn();
        openNewMatch(host);
        // The first New for a new player sets "firstGame" at once.
        assertTrue("the first visit started the game at once", prefs().getBoolean("firstGame"));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Welcome, Commander")));
        host.tapText("OK");
        assertTrue(host.describe(), host.shows("Touch a planet you own"));
        // the one-time resources notice comes with the first step
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Long-range sensors")));
        host.tapText("OK");
        // Vega is not the planet this step asks for, so the tap must not advance the tutorial.
        tapPlanet(host, "Vega");
        assertFalse(host.describe(), host.shows("Choose a target"));
        tapPlanet(host, "Sol");
        assertTrue(host.describe(), host.shows("Choose a target"));
        host.tapText("OK");
        assertTrue(host.describe(), host.shows("Touch any other planet"));
        tapPlanet(host, "Vega");
        assertTrue(host.describe(), host.shows("Size the fleet"));
        host.tapText("OK");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Fleet from Sol to Vega")));
        host.tapText("Send");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Fleet ready")));
        host.tapText("OK");
        // The overview flag is written after the last step. After a refresh, the welcome must not
        // show again.
        assertTrue(prefs().getBoolean("tutorial_overview"));

        refresh(host);
        assertFalse(host.describe(), host.shows("Welcome, Commander"));
    }

    /**
     * J18: a player left with no coins in a match is offered the daily coin; taking it asks the
     * server, which grants it, and the main menu shows the coin.
     */
    @Test
    public void dailyCoinIsCollected() throws Exception {
        GameHost host = GameHost.signedIn();
        // the overview seen; the first game spends the one coin held
        prefs().putBoolean("tutorial_overview", true).flush();
        openNewMatch(host);
        assertTrue(host.describe(), host.waitFor(() -> host.shows("You have earned your daily coin")));
        host.tapText("daily coin");
        // The grant moves the coins from 0 to 1, and the server record must agree.
        assertTrue(host.describe(), host.waitFor(() -> GameSettings.getInstance().coins == 1));
        assertEquals(1, GameHost.field(GameHost.record(host.handle), "coins"));
        assertFalse(host.describe(), host.shows("daily coin"));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Long-range sensors")));
        host.tapText("OK");
        host.tap((Actor) GameHost.field(GameHost.field(host.game().getScreen(), "actionBar"), "backButton"));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Leaderboards")));
        Object menu = GameHost.field(host.game().router, "currentScreen");
        // The main menu header shows the coin count.
        assertEquals("1", ((com.badlogic.gdx.scenes.scene2d.ui.Label) GameHost.field(menu, "headerLabel")).getText().toString());
    }

    /**
     * J19: the first match only stores the time; an ad is due once adTimeout has passed since
     * lastAdShown, and the activity's ad stand-in shows it; it is not shown again within the
     * interval, nor ever to an ad-free player.
     */
    @Test
    public void adShownWhenDueAndNotToAdFreePlayers() throws Exception {
        GameHost host = GameHost.signedIn();
        host.giveCoins(5);
        List<Long> ads = host.activity.ad.shown;
        long before = System.currentTimeMillis();
        openNewMatch(host);
        // The first match only stores the time. No ad is shown.
        assertTrue(Long.parseLong(prefs().getString("lastAdShown")) >= before);
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Long-range sensors")));
        host.tapText("OK");
        assertTrue(ads.isEmpty());

        // This puts the last ad one minute beyond the timeout, which is in milliseconds. For
        // example, an adTimeout of 600000 gives a last ad 11 minutes ago.
        long due = System.currentTimeMillis() - Long.parseLong(Config.get("adTimeout")) - 60000;
        prefs().putString("lastAdShown", "" + due).flush();
        refresh(host);
        assertEquals(1, ads.size());
        // Showing an ad stores a new time, so the next refresh falls within the interval.
        assertTrue(Long.parseLong(prefs().getString("lastAdShown")) > due);

        refresh(host);
        assertEquals("not again within the interval", 1, ads.size());

        prefs().putString("lastAdShown", "" + due).flush();
        // The settings are a shared instance, so finally resets adFree even if refresh fails.
        GameSettings.getInstance().adFree = true;
        try {
            refresh(host);
        } finally {
            GameSettings.getInstance().adFree = false;
        }
        assertEquals(1, ads.size());
        // For an ad-free player, no ad is shown and the stored time is left as written.
        assertEquals("" + due, prefs().getString("lastAdShown"));
    }

    /**
     * Harvest speed: with an active harvest of the ability, harvestEnhancement per enhanced planet
     * plus speedModifier per planet of the player's with that ability; 0 with no active harvest.
     */
    @Test
    public void harvestSpeed() throws Exception {
        MatchData match = new MatchData();
        // A is the only owned speed planet both active and enhanced, adding 0.25. A and B are the
        // owned speed planets, adding 0.5 each. 0.25 + 1.0 = 1.25. D belongs to the rival. C is
        // enhanced but inactive. E has no ability. F has no owner.
        match.parse(new c_2("{id:'g', map:1, width:8, height:12, player:'me', round:{num:1},"
                + " gameConfig:{speedModifier:'0.5', harvestEnhancement:'0.25'},"
                + " players:[{handle:'me', id:1, xp:0, coins:0}, {handle:'you', id:2, xp:0, coins:0}], moves:[], planets:["
                + planet("A", "me", "speedModifier", true, true) + planet("B", "me", "speedModifier", false, false)
                + planet("C", "me", "attackModifier", false, true) + planet("D", "you", "speedModifier", true, true)
                + planet("E", "me", "", true, true) + "{id:'F', name:'F', position:{x:2, y:2}}]}"));
        PlayerProfile me = match.player;
        assertEquals(0.25f + 0.5f * 2, me.getSpeed("speedModifier", match), 0.0001f);
        // C's harvest is not active, so the attack ability gives 0 even though C is enhanced.
        assertEquals(0f, me.getSpeed("attackModifier", match), 0.0001f);
    }

    private static String planet(String name, String owner, String ability, boolean active, boolean enhanced) {
        return "{id:'" + name + "', name:'" + name + "', owner:'" + owner + "', ability:'" + ability
                + "', position:{x:1, y:1}, harvestActive:" + active + ", harvestEnhanced:" + enhanced + "},";
    }

    private static Preferences prefs() {
        return Gdx.app.getPreferences("galConPrefs");
    }

    /** New on the main menu: a new player's first visit starts a match at once. */
    private static void openNewMatch(GameHost host) {
        host.tapText("New");
        if (!host.waitFor(() -> host.game().getScreen() == host.game().sector)) {
            throw new AssertionError("no match:\n" + host.describe());
        }
    }

    /** The in-game menu's Refresh, until the match is built again. */
    private static void refresh(GameHost host) {
        settle(host);
        // A new stage object proves the match was built again, not just redrawn.
        Object stage = GameHost.field(host.game().sector, "stage");
        host.tapText("Menu");
        host.tapText("Refresh");
        if (!host.waitFor(() -> GameHost.field(host.game().sector, "stage") != stage)) {
            throw new AssertionError("no refresh:\n" + host.describe());
        }
        settle(host);
    }

    /** Until the round-start view has closed itself (2.5 s). */
    private static void settle(GameHost host) {
        host.waitFor(() -> host.find(a -> a.getClass().getSimpleName().equals("RoundStartOverlay")) == null);
        host.frames(5);
    }

    private static void tapPlanet(GameHost host, String name) {
        host.tap((Actor) ((Map<?, ?>) GameHost.field(host.game().sector, "actorsByName")).get(name));
        host.frames(20);
    }

    /** The player's newest match on the server stand-in. */
    private static Object serverMatch(String handle) {
        Object found = null;
        // The last match met in the map's iteration counts as the newest.
        for (Object match : ((Map<?, ?>) GameHost.field(GameHost.server, "games")).values()) {
            if (((List<?>) GameHost.field(match, "players")).contains(handle)) {
                found = match;
            }
        }
        return found;
    }

    private static Object star(Object match, String name) {
        for (Object star : (List<?>) GameHost.field(match, "stars")) {
            if (name.equals(GameHost.field(star, "name"))) {
                return star;
            }
        }
        // An unknown name throws instead of returning null, so a misspelt planet fails here with
        // its name.
        throw new AssertionError("no planet " + name);
    }
}

package com.bririren.solarsmash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.vending.billing.PlayStoreBilling;
import com.badlogic.gdx.Gdx;
import com.bririren.solarsmash.api.Callback;
import com.bririren.solarsmash.model.AuthProviders;
import com.bririren.solarsmash.model.ItemList;
import com.bririren.solarsmash.model.PlayerProfile;
import com.facebook.FacebookDevice;
import com.google.android.gms.GoogleDevice;

import java.io.IOException;
import java.util.Map;

import b.b.c_2;
import gameserver.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in and start-up (jobs J1 to J4): Google and Facebook sign-in and the silent one at the next
 * start, the renewal of a session the server no longer knows, choosing a handle, and the loading
 * step that syncs a purchase left unconsumed in the store. Then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * J1: a Facebook login without a Facebook user is refused with a message; with one the player
     * chooses a handle and reaches the menu; at the next start the game signs in again by itself.
     */
    @Test
    public void signsInWithFacebookAndSilentlyAtTheNextStart() {
        FacebookDevice.clear();
        GameHost host = GameHost.start();
        // The button is awaited, then fifty frames pass before the tap so it is ready for touch.
        host.waitFor(() -> host.styled("facebookSignInButton") != null);
        host.frames(50);
        host.tap(host.styled("facebookSignInButton"));
        // With no Facebook user on the device, the login ends in this message.
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Unable to connect to Facebook")));

        // The nanoTime suffix makes the id new for each run against the same server.
        FacebookDevice.setUser("fb-" + System.nanoTime(), "Facebook Pilot");
        host.tap(host.styled("facebookSignInButton"));
        String handle = host.chooseHandle();
        // The server record keys the Facebook provider to the device user's id.
        assertEquals(FacebookDevice.getUserId(), account(handle).get("facebook"));

        host.frames(30);
        // The first activity is shut down fully before a second start, which must sign in by
        // itself and show the handle at level 1.
        host.controller.pause().stop().destroy();
        GameHost again = GameHost.start();
        assertTrue(again.describe(), again.waitFor(() -> again.shows(handle + "[1]")));
        // The Facebook account is cleared so later tests start with none.
        FacebookDevice.clear();
    }

    /**
     * J1: the Google button signs in with the device's Google account; the new player is that
     * account's on the server. A result that arrives before any provider was chosen is dropped,
     * and a refused sign-in on an earlier start does not keep the next start's from answering.
     */
    @Test
    public void signsInWithGoogle() {
        GoogleDevice.clear();
        GameHost first = GameHost.start();
        // This result arrives before any provider button is touched and must be ignored.
        first.activity.onActivityResult(57029, Activity.RESULT_CANCELED, null);
        first.waitFor(() -> first.styled("googlePlusSignInImageButton") != null);
        first.frames(50);
        first.tap(first.styled("googlePlusSignInImageButton"));
        assertTrue(first.describe(), first.waitFor(() -> first.shows("Error signing in.")));
        // The refused start is destroyed, and the next start's Google sign-in must still get an
        // answer.
        first.controller.pause().stop().destroy();

        String personId = "g-" + System.nanoTime();
        GoogleDevice.setAccount("pilot@example.com", personId, "Google Pilot");
        GameHost host = GameHost.start();
        host.waitFor(() -> host.styled("googlePlusSignInImageButton") != null);
        host.frames(50);
        host.tap(host.styled("googlePlusSignInImageButton"));
        String handle = host.chooseHandle();
        assertEquals(personId, account(handle).get("google"));
        GoogleDevice.clear();
    }

    /**
     * J2: the server restarts while the player is choosing a handle, so it no longer knows the
     * session; the handle request is answered "expired", the game signs in again and sends it anew.
     */
    @Test
    public void renewsASessionTheServerForgot() throws IOException {
        GameHost host = GameHost.start();
        host.guestToHandle();
        // The new server on the same port knows none of the earlier sessions.
        GameHost.server.stop();
        GameHost.server = new GameServerStub();
        GameHost.server.start(GameHost.SERVER_PORT);

        String handle = host.chooseHandle();
        // The guest account is held under this install's INSTALL_ID.
        String installId = Gdx.app.getPreferences("galConPrefs").getString("INSTALL_ID");
        assertEquals(installId, account(handle).get("local"));
    }

    /**
     * J3: an empty and a too short handle are refused on the screen, a taken one with the server's
     * reason, and a free one leads to the menu.
     */
    @Test
    public void choosesAHandle() {
        GameHost host = GameHost.start();
        host.guestToHandle();
        host.tapText("OK");
        assertTrue(host.describe(), host.shows("Please enter a handle."));
        host.type("ab");
        host.tapText("OK");
        assertTrue(host.describe(), host.shows("A handle needs at least 3 characters."));
        // Two backspaces remove "ab" before the taken handle is typed.
        host.type("\b\bSolarBot");
        host.tapText("OK");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Handle already in use")));
        // Eight backspaces remove the eight letters of "SolarBot".
        host.type("\b\b\b\b\b\b\b\b");
        // The handle has spaces and an ampersand; the base-36 suffix keeps it free from run to
        // run.
        String handle = "Ace & Co " + Long.toString(System.nanoTime() % 1000000, 36);
        host.type(handle);
        host.tapText("OK");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Leaderboards") && host.shows(handle + "[")));
        assertTrue(GameHost.record(handle) != null);
    }

    /**
     * J4: a coin pack paid in the store but never consumed is found by the loading step after the
     * handle, credited by the server and consumed in the store; the menu shows the coins.
     */
    @Test
    public void syncsAPendingPurchaseAtStart() throws Exception {
        PlayStoreBilling.clear();
        GameHost host = GameHost.start();
        PlayStoreBilling store = PlayStoreBilling.connect(host.activity);
        // The pack is marked paid before the purchase, so the store holds a paid, unconsumed
        // purchase.
        PlayStoreBilling.markPaid("coins_5");
        store.purchase(host.activity.getPackageName(), "coins_5", "");

        host.guestToHandle();
        String handle = host.chooseHandle();
        // The starting coin plus the five-coin pack gives 6.
        assertTrue(host.describe(), host.waitFor(() -> host.texts().contains("6")));
        assertEquals(6, GameHost.field(GameHost.record(handle), "coins"));
        // An empty list means the purchase was consumed in the store.
        assertTrue(store.getPurchases(host.activity.getPackageName()).isEmpty());
    }

    /**
     * A session the server no longer knows and a Facebook user who has logged out: the silent
     * sign-in fails, and the next server call ends on the sign-in screen with its buttons.
     */
    @Test
    public void failedSilentSignInReturnsToTheSignInScreen() {
        FacebookDevice.setUser("fb-" + System.nanoTime(), "Facebook Pilot");
        GameHost host = GameHost.start();
        host.waitFor(() -> host.styled("facebookSignInButton") != null);
        host.frames(50);
        host.tap(host.styled("facebookSignInButton"));
        host.chooseHandle();
        host.frames(30);
        FacebookDevice.clear();
        // The stale session forces a silent sign-in, which fails because Facebook has been
        // cleared.
        host.activity.client.setSession("stale");
        host.tapText("Continue");
        assertTrue(host.describe(), host.waitFor(() -> host.game().getScreen() == host.game().router
                && GameHost.field(host.game().router, "currentScreen") == GameHost.field(host.game().router, "mainScreen")));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Unable to connect to Facebook")));
        assertTrue(host.describe(), host.styled("facebookSignInButton") != null);
    }

    /**
     * Rule: a player's default sign-in provider is the first present of google, facebook, local.
     */
    @Test
    public void defaultProviderIsTheFirstPresent() throws Exception {
        AuthProviders auth = new AuthProviders();
        // Without google, facebook wins over local; once google is present it wins, whatever the
        // order of the keys.
        auth.parse(new c_2("{\"local\":\"l1\",\"facebook\":\"f1\"}"));
        assertEquals("facebook", auth.defaultProvider);
        auth = new AuthProviders();
        auth.parse(new c_2("{\"local\":\"l1\",\"facebook\":\"f1\",\"google\":\"g1\"}"));
        assertEquals("google", auth.defaultProvider);
    }

    /**
     * Rule: a GET and a POST sent with a session the server does not know are both answered after
     * a silent sign-in, sent again with the new session.
     */
    @Test
    public void expiredSessionReplaysGetAndPost() {
        GameHost host = GameHost.signedIn();
        ServerClient client = host.activity.client;
        // One slot per call, so each answer can be checked on its own.
        Object[] answers = new Object[2];

        client.setSession("stale");
        client.loadItems(new Answer<ItemList>(answers, 0), host.handle);
        assertTrue(host.waitFor(() -> answers[0] != null));
        assertTrue(String.valueOf(answers[0]), answers[0] instanceof ItemList);
        // The stale session has been replaced by the new sign-in.
        assertNotEquals("stale", client.getSession());

        client.setSession("stale");
        client.loadPlayer(new Answer<PlayerProfile>(answers, 1), host.handle);
        assertTrue(host.waitFor(() -> answers[1] != null));
        assertEquals(host.handle, ((PlayerProfile) answers[1]).handle);
        assertEquals("", Gdx.app.getPreferences("galConPrefs").getString("lastSessionId"));
    }

    /**
     * Puts the result or the failure text into its slot.
     */
    private static class Answer<T> implements Callback<T> {
        final Object[] answers;
        final int slot;

        Answer(Object[] answers, int slot) {
            this.answers = answers;
            this.slot = slot;
        }

        @Override
        public void onSuccess(T result) {
            // The result and the failure text share a slot, so the type check tells them apart.
            answers[slot] = result;
        }

        @Override
        public void onFailure(String error) {
            answers[slot] = error;
        }
    }

    /**
     * The provider ids the server holds for the player.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, String> account(String handle) {
        return (Map<String, String>) GameHost.field(GameHost.record(handle), "auth");
    }
}

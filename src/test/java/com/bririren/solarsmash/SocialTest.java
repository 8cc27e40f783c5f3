/*
 * Robolectric tests that walk a signed-in player through the friends screen, account linking and
 * the coin store by touching the game's own buttons through GameHost. The device's Facebook and
 * Google accounts and the billing products are set up before the actions and cleared after each
 * test. Server profiles come from GameHost.rival and joinGame calls, each named with tag() so that
 * runs do not collide. The last rule test replaces ServerApi and GameBridge with dynamic proxies
 * that answer through their callbacks inside the call itself. Because of this, CloudSync.buyItem's
 * answer and the recorded order of calls can be checked as soon as buyItem returns.
 */
package com.bririren.solarsmash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.android.vending.billing.PlayStoreBilling;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.bririren.solarsmash.friends.SectorScreen;
import com.bririren.solarsmash.model.InventoryList;
import com.bririren.solarsmash.model.Item;
import com.bririren.solarsmash.platform.GameBridge;
import com.bririren.solarsmash.platform.ResultCallback;
import com.bririren.solarsmash.platform.ServerApi;
import com.facebook.FacebookDevice;
import com.google.android.gms.GoogleDevice;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Playing with friends (J8), linking a social account (J9) and the coin store (J17), from
 * MainActivity through the screens' own buttons, with the sign-in, billing and server stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    /**
     * The device's accounts and the store's products are left as a new device has them.
     */
    @After
    public void clearDevice() {
        FacebookDevice.clear();
        GoogleDevice.clear();
        PlayStoreBilling.clear();
    }

    /**
     * Recent opponents, a search by handle (too short first), Google and Facebook friends, an
     * invite, then a game with a friend found.
     */
    @Test
    public void playsWithRecentOpponentsSearchedPlayersAndSocialFriends() throws Exception {
        // Both device accounts are cleared before signing in, so they are set only after the guest
        // sign-in.
        FacebookDevice.clear();
        GoogleDevice.clear();
        GameHost host = GameHost.signedIn();
        host.giveCoins(5);
        String tag = tag();
        // There are two rivals, one on Facebook and one on Google, and each becomes a recent
        // opponent by challenging this player. The device friends without a server profile (the
        // second friend of each provider) are listed as people to invite.
        challenge(GameHost.rival("facebook", "fb-ann" + tag, tag + "ann"), host.handle);
        challenge(GameHost.rival("google", "g-bob" + tag, tag + "bob"), host.handle);
        FacebookDevice.setUser("fb-me" + tag, "Me");
        FacebookDevice.addFriend("fb-ann" + tag, "Ann", "http://pictures/ann");
        FacebookDevice.addFriend("fb-xav" + tag, "Xavier", "http://pictures/xavier");
        GoogleDevice.setAccount("me@example.com", "g-me" + tag, "Me");
        GoogleDevice.addFriend("g-bob" + tag, "Bob");
        GoogleDevice.addFriend("g-yuri" + tag, "Yuri");
        toFriendsScreen(host);
        assertTrue(host.describe(), host.waitFor(() -> host.shows(tag + "ann") && host.shows(tag + "bob")));

        host.tap(host.find(a -> a instanceof TextField));
        // tag() always starts with "So", so these two letters are too short a search and keep OK
        // disabled.
        host.type(tag.substring(0, 2));
        Button ok = (Button) GameHost.field(host.game().friends, "okButton");
        assertTrue("a 2-letter search is refused", ok.isDisabled());
        // The full tag is the prefix of both rivals' handles, so the search finds them both.
        host.type(tag.substring(2));
        assertFalse(ok.isDisabled());
        host.tap(ok);
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Search Results")));
        assertTrue(host.describe(), host.shows(tag + "ann") && host.shows(tag + "bob"));

        signInAndList(host, "GoogleSignInClickListener", "Yuri");
        // A friend with a profile is shown as the device name over the handle with a rank bracket.
        assertTrue("Bob is a player:\n" + host.describe(), host.shows("Bob\n" + tag + "bob["));
        host.tapText("Yuri");
        // A friend without a profile opens a share activity for a result. It is answered RESULT_OK
        // so the loading dialog ends.
        assertTrue(host.describe(), host.waitFor(() -> shadowOf(host.activity).peekNextStartedActivityForResult() != null));
        shadowOf(host.activity).receiveResult(shadowOf(host.activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue("the Google+ share has ended:\n" + host.describe(), host.waitFor(() -> !host.shows("Loading sharing dialog")));
        signInAndList(host, "FacebookSignInClickListener", "Xavier");
        assertTrue(host.describe(), host.shows("Ann\n" + tag + "ann[") && host.shows("Invite friends"));

        host.tapText("Invite friends");
        // One Facebook share is recorded, and its description carries the player's handle.
        assertTrue(host.describe(), host.waitFor(() -> FacebookDevice.getShares().size() == 1 && !host.shows("Loading sharing dialog")));
        assertTrue(FacebookDevice.getShares().get(0).getContentDescription().contains(host.handle));

        host.frames(30);
        host.tapText(tag + "ann");
        // Touching the found friend's handle starts a game on the sector screen.
        assertTrue(host.describe(), host.waitFor(() -> host.game().getScreen() instanceof SectorScreen));
        assertTrue(host.describe(), host.waitFor(() -> host.shows(tag + "ann")));
    }

    /**
     * The device's Facebook account already belongs to another profile: the player picks that
     * one, and the game goes on as it.
     */
    @Test
    public void linksAnAccountOfTwoProfilesToTheOnePicked() throws Exception {
        FacebookDevice.clear();
        GameHost host = GameHost.signedIn();
        String tag = tag();
        // Challenging SolarBot makes it the recent opponent of the second profile, which the check
        // after linking looks for.
        challenge(GameHost.rival("facebook", "fb-cara" + tag, tag + "cara"), "SolarBot");
        // The device's Facebook user is the id already held by the second profile, so linking it
        // offers a choice.
        FacebookDevice.setUser("fb-cara" + tag, "Cara");
        toFriendsScreen(host);

        host.tap(host.listening("FacebookSignInClickListener"));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Choose a profile")));
        // Both profiles are offered, the current one and the one that already holds the Facebook
        // id.
        assertTrue(host.describe(), host.shows(host.handle));
        host.frames(40);
        host.tapText(tag + "cara");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Successfully linked account")));
        host.tapText("OK");
        assertTrue("Cara's recent opponent:\n" + host.describe(), host.waitFor(() -> host.shows("SolarBot")));

        host.tap(host.listening("CloseClickListener"));
        // After the friends screen is closed, the header shows the chosen profile's handle, so
        // play goes on as it.
        assertTrue(host.describe(), host.waitFor(() -> host.shows(tag + "cara[")));
    }

    /**
     * The store lists the coin packs; an unpaid purchase changes nothing, a paid one brings the
     * coins through the server.
     */
    @Test
    public void buysCoinsOnlyWhenThePurchaseIsPaid() {
        PlayStoreBilling.clear();
        PlayStoreBilling.setProduct("coins_5", "5 coins", 0.99);
        PlayStoreBilling.setProduct("coins_12", "12 coins", 1.99);
        GameHost host = GameHost.signedIn();
        host.tap(host.listening("CoinsClickListener"));
        // Each pack is labelled "title  price" followed by the store's formatted price.
        assertTrue(host.describe(), host.waitFor(() -> host.shows("12 coins  1.99 $1.99")));
        assertTrue(host.describe(), host.shows("5 coins  0.99 $0.99") && host.shows("You have 1 coins"));

        host.tapText("5 coins  0.99");
        // The label is checked straight after the touch, before any frame lets the store's answer
        // through.
        assertTrue("the store's answer waits for the render thread:\n" + host.describe(), host.shows("Purchasing..."));
        host.frames(30);
        // After 30 frames an unpaid purchase leaves neither the progress text nor a success
        // message, and the coin count stays the same.
        assertFalse(host.describe(), host.shows("Purchasing...") || host.shows("succeeded"));
        assertTrue(host.describe(), host.shows("You have 1 coins"));

        PlayStoreBilling.markPaid("coins_12");
        host.tapText("12 coins  1.99");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Coin purchase succeeded!")));
        // 1 coin held plus the 12 bought gives 13.
        assertTrue(host.describe(), host.shows("You have 13 coins"));
        host.tapText("OK");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Leaderboards") && host.texts().contains("13")));
    }

    /**
     * Rule: a purchase the store reports unpaid (no order) ends "canceled", and no order goes to
     * the server.
     */
    @Test
    public void unpaidPurchaseReportsCanceledAndSendsNoOrder() {
        List<String> calls = new ArrayList<String>();
        InventoryList inventory = new InventoryList();
        inventory.items.add(new Item("coins_5", 0.99, "5 coins", 5));
        // The server answers fetchInventory through argument 0. The bridge answers loadInventory
        // and requestPurchase through argument 1, and the null purchase is the unpaid case.
        CloudSync.init(stand(ServerApi.class, calls, "fetchInventory", 0, inventory),
                stand(GameBridge.class, calls, "loadInventory", 1, inventory, "requestPurchase", 1, null));
        String[] answer = new String[1];
        CloudSync.buyItem(inventory.items.get(0), new ResultCallback() {
            @Override
            public void onSuccess(String message) {
                answer[0] = message;
            }

            @Override
            public void onFailure(String message) {
                answer[0] = "failed: " + message;
            }
        });
        // The answer is already set because the proxies call back before returning.
        assertEquals("canceled", answer[0]);
        // The exact list shows that no call reached the server after the purchase request.
        assertEquals(Arrays.asList("fetchInventory", "loadInventory", "requestPurchase"), calls);
    }

    /**
     * A stand-in of the interface that records each call and answers the named calls with the
     * given result, through the callback at the given argument.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stand(Class<T> type, List<String> calls, Object... answers) {
        // The answers are read as triples of method name, callback argument index and result, and
        // every matching triple fires its callback. Every call returns null, so only interface
        // methods that return void or an object can be used this way.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
            calls.add(method.getName());
            for (int i = 0; i < answers.length; i += 3) {
                if (answers[i].equals(method.getName())) {
                    ((com.bririren.solarsmash.platform.Callback<Object>) args[(Integer) answers[i + 1]]).onSuccess(answers[i + 2]);
                }
            }
            return null;
        });
    }

    private static String tag() {
        // Example: 123456 in base 36 is "2n9c", which gives "So2n9c". Under 1000000 there are at
        // most four base-36 digits.
        return "So" + Long.toString(System.nanoTime() % 1000000, 36);
    }

    /**
     * Galaxy select ("New"), the first galaxy's popup, "Play with friends".
     */
    private static void toFriendsScreen(GameHost host) {
        // Marks the first game as played so that New opens galaxy select.
        Gdx.app.getPreferences("galConPrefs").putBoolean("firstGame", true).flush();
        host.tapText("New");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Andromeda")));
        host.frames(40);
        host.tapText("Andromeda");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Play with friends")));
        host.frames(40);
        host.tapText("Play with friends");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Recent Opponents")));
    }

    /**
     * The first touch of a provider's button signs in and links the account; the next lists the
     * friends.
     */
    private static void signInAndList(GameHost host, String button, String friend) {
        host.tap(host.listening(button));
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Successfully linked account")));
        host.tapText("OK");
        // Waits for the list after the link dialog is closed, before the button is touched again.
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Recent Opponents")));
        host.tap(host.listening(button));
        assertTrue(host.describe(), host.waitFor(() -> host.shows(friend)));
    }

    /**
     * That player challenges the opponent to a game, so each is the other's recent opponent.
     */
    private static void challenge(String session, String opponent) throws Exception {
        // Each challenge is a joinGame on map 1 sent with the challenger's session.
        GameHost.call("joinGame", new JSONObject().put("session", session).put("opponent", opponent).put("mapId", 1));
    }
}

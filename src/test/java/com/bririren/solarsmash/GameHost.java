package com.bririren.solarsmash;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.scenes.scene2d.EventListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.lang.reflect.Proxy;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.microedition.khronos.opengles.GL10;

import gameserver.GameServerStub;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The game in its host: MainActivity started under Robolectric with the device's GL standing in,
 * the game's server stand-in on this machine, frames driven one by one, and touches and keys going
 * in through the input processor as a finger and keyboard would.
 */
public class GameHost {

    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;
    static final int SERVER_PORT = 3000;

    static GameServerStub server;

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    final AndroidGraphics graphics;
    final GL10 gl10;

    GameHost() {
        // Running with -Dsolarsmash.log=true sends Android's log to standard output.
        if (Boolean.getBoolean("solarsmash.log")) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
        }
        // The server, the property and the transport reset come before the activity is set up, so
        // the game starts with them in place.
        startServer();
        System.setProperty("solarsmash.server", "local");
        GameSettings.transportInfo = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        // One DeviceGl sits behind both proxies, so GL10 and GL20 calls draw handles from one
        // counter.
        DeviceGl gl = new DeviceGl();
        gl10 = (GL10) Proxy.newProxyInstance(GameHost.class.getClassLoader(), new Class<?>[] { GL10.class }, gl);
        GL20 gl20 = (GL20) Proxy.newProxyInstance(GameHost.class.getClassLoader(), new Class<?>[] { GL20.class }, gl);
        graphics.onSurfaceCreated(gl10, null);
        graphics.setGL20(gl20);
        // The screens see a 480 by 800 surface through Gdx.graphics.
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
        frames(2);
    }

    public static GameHost start() {
        return new GameHost();
    }

    /**
     * Started, signed in as a guest with a new handle, and on the main menu.
     */
    public static GameHost signedIn() {
        GameHost host = start();
        host.guestToHandle();
        host.chooseHandle();
        // About half a second more (30 frames of at least 16 ms) once the menu shows.
        host.frames(30);
        return host;
    }

    /**
     * Taps "Continue without login" and the warning's OK, up to the handle screen.
     */
    public void guestToHandle() {
        waitFor(() -> shows("Continue without login"));
        // About 0.8 s of frames (50 × 16 ms) before the tap.
        frames(50);
        tapText("Continue without login");
        waitFor(() -> shows("associate it with G+ or Facebook"));
        frames(50);
        tapText("OK");
        // Throws with a description of the screen if the handle screen has not shown within 15 s.
        check(waitFor(() -> shows("Choose a handle")));
    }

    /**
     * Types a new handle on the handle screen and taps OK; returns on the main menu.
     */
    public String chooseHandle() {
        check(waitFor(() -> shows("Choose a handle")));
        // A new handle per call, since the shared server keeps earlier tests' players; base 36
        // gives letters and digits, at most four after "Pilot" (999999 is "lflr").
        handle = "Pilot" + Long.toString(System.nanoTime() % 1000000, 36);
        type(handle);
        tapText("OK");
        // The main menu is recognised by showing both texts.
        check(waitFor(() -> shows("Leaderboards") && shows("New")));
        return handle;
    }

    void check(boolean condition) {
        if (!condition) {
            throw new AssertionError(describe());
        }
    }

    /**
     * The handle this host's player signed in with.
     */
    public String handle;

    /**
     * One server for the whole run; state stays in it, so each test signs in as a new player.
     */
    static synchronized void startServer() {
        if (server == null) {
            server = new GameServerStub();
            try {
                server.start(SERVER_PORT);
            } catch (BindException alreadyRunning) {
                // a server of an earlier sandbox answers on the port
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public SolarSmashGame game() {
        return (SolarSmashGame) activity.getApplicationListener();
    }

    /**
     * Runs frames at about sixty a second, so animations take their real time.
     */
    public void frames(int count) {
        for (int i = 0; i < count; i++) {
            // The main looper is drained before and after the frame, so posted work runs on both
            // sides of the draw.
            shadowOf(Looper.getMainLooper()).idle();
            graphics.onDrawFrame(gl10);
            shadowOf(Looper.getMainLooper()).idle();
            // The 16 ms sleep makes frame deltas real time, about sixty frames a second.
            pause(16);
        }
    }

    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs frames until the condition holds, giving the server's answers time to arrive.
     */
    public boolean waitFor(BooleanSupplier condition) {
        // Gives up after 15 s of frames.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            frames(1);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        // One last check after the deadline, so a condition that just came true still counts.
        return condition.getAsBoolean();
    }

    public Stage stage() {
        InputProcessor processor = Gdx.input.getInputProcessor();
        // Null when the input processor is not a Stage; shown() is then empty.
        return processor instanceof Stage ? (Stage) processor : null;
    }

    /**
     * Every actor on the current stage that is shown, its parents included.
     */
    public List<Actor> shown() {
        List<Actor> actors = new ArrayList<Actor>();
        if (stage() != null) {
            collect(stage().getRoot(), actors);
        }
        return actors;
    }

    static void collect(Group group, List<Actor> actors) {
        for (Actor actor : group.getChildren()) {
            // A hidden actor is skipped with all its children.
            if (actor.isVisible()) {
                actors.add(actor);
                if (actor instanceof Group) {
                    collect((Group) actor, actors);
                }
            }
        }
    }

    /**
     * The texts of the labels the current screen shows.
     */
    public List<String> texts() {
        List<String> texts = new ArrayList<String>();
        for (Actor actor : shown()) {
            // Labels with empty text are left out.
            if (actor instanceof Label && ((Label) actor).getText().length > 0) {
                texts.add(((Label) actor).getText().toString());
            }
        }
        return texts;
    }

    public boolean shows(String text) {
        for (String shown : texts()) {
            // A substring match, so shows("New") holds for any label containing "New".
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The shown actor that has a listener of the named class.
     */
    public Actor listening(String listener) {
        return find(a -> {
            for (EventListener l : a.getListeners()) {
                // Matches on the simple class name; an anonymous listener class has an empty one.
                if (l.getClass().getSimpleName().equals(listener)) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * The shown button of that skin style.
     */
    public Button styled(String style) {
        Button.ButtonStyle wanted = game().views.hud.get(style, Button.ButtonStyle.class);
        // Styles are compared by identity, so only buttons holding the skin's own instance match.
        return (Button) find(a -> a instanceof Button && ((Button) a).getStyle() == wanted);
    }

    public Actor find(Predicate<Actor> which) {
        for (Actor actor : shown()) {
            if (which.test(actor)) {
                return actor;
            }
        }
        return null;
    }

    /**
     * The label showing the text, or the shown button whose bounds hold that label.
     */
    public Actor labelled(String text) {
        // The first match in shown order, parents before children, in stage order.
        return find(a -> a instanceof Label && ((Label) a).getText().toString().contains(text));
    }

    /**
     * Presses and releases a finger on the middle of the actor.
     */
    public void tap(Actor actor) {
        // The actor's middle, turned into stage coordinates.
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // Screen coordinates put the origin at the top left, as touch input expects.
        stage().stageToScreenCoordinates(point);
        InputProcessor input = Gdx.input.getInputProcessor();
        // Pointer 0, button 0; down and up at the same point make a click.
        input.touchDown((int) point.x, (int) point.y, 0, 0);
        input.touchUp((int) point.x, (int) point.y, 0, 0);
        // One frame so the click's effects are processed before returning.
        frames(1);
    }

    /**
     * A field of the game's own objects that the test reads as it is.
     */
    public static Object field(Object owner, String name) {
        // Walks up from the owner's class, so a field declared lower down hides one of the same
        // name above it.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // No class up the chain declares the name.
        throw new IllegalArgumentException(name);
    }

    /**
     * Taps the label that shows the text (a tap there reaches the button under a label that takes
     * no touches).
     */
    public void tapText(String text) {
        Actor actor = labelled(text);
        // Fails with a description of the screen rather than tapping nothing.
        if (actor == null) {
            throw new AssertionError("nothing shows \"" + text + "\":\n" + describe());
        }
        tap(actor);
    }

    /**
     * Sets a field of the server stand-in's state, the way another device's play would leave it.
     */
    public static void set(Object owner, String name, Object value) {
        try {
            // Only the owner's own class is searched, not its superclasses.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The server gives this host's player coins, as a paid pack would; the game counts them from
     * the next match that opens (a new player holds the one its first match costs).
     */
    public void giveCoins(int coins) {
        set(record(handle), "coins", coins);
    }

    /**
     * The server stand-in's record of the player.
     */
    public static Object record(String handle) {
        // Players are kept by handle; an unknown handle gives null.
        return ((Map<?, ?>) field(server, "players")).get(handle);
    }

    /**
     * A call to the server stand-in as another player's device sends it: the call's path and a JSON
     * body.
     */
    public static JSONObject call(String path, JSONObject body) throws Exception {
        // setDoOutput makes HttpURLConnection send the body as a POST.
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + SERVER_PORT + "/" + path).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream(); Scanner all = new Scanner(in, "UTF-8")) {
            // The \A delimiter reads the whole reply as one token; an empty reply has no token and
            // throws.
            return new JSONObject(all.useDelimiter("\\A").next());
        }
    }

    /**
     * Another player, signed in with a provider account on a device of their own; answers its
     * session.
     */
    public static String rival(String provider, String id, String handle) throws Exception {
        // The provider id serves both as the login token and as the new player's id.
        String session = call("login", new JSONObject().put("authProvider", provider).put("token", id)).getString("session");
        call("createPlayer", new JSONObject().put("session", session).put("handle", handle).put("id", id));
        return session;
    }

    public void type(String text) {
        InputProcessor input = Gdx.input.getInputProcessor();
        for (char c : text.toCharArray()) {
            // Only keyTyped is sent, with no key down or up, one call per character.
            input.keyTyped(c);
        }
        frames(1);
    }

    /**
     * What the current screen shows: its class, the texts of its labels and its buttons.
     */
    public String describe() {
        StringBuilder out = new StringBuilder();
        Object screen = game().getScreen();
        // When the game shows its menu router, the router's current screen is named instead.
        out.append("screen: ").append(screen == game().router ? "menus / " + field(game().router, "currentScreen").getClass().getSimpleName()
                : screen.getClass().getSimpleName()).append('\n');
        for (String text : texts()) {
            out.append("  label: ").append(text.replace('\n', ' ')).append('\n');
        }
        for (Actor actor : shown()) {
            // Each shown button's class is listed, not its text.
            if (actor instanceof Button) {
                out.append("  button: ").append(actor.getClass().getSimpleName()).append('\n');
            }
        }
        return out.toString();
    }
}

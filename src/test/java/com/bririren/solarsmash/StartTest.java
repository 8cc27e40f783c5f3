package com.bririren.solarsmash;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: MainActivity in its host, a guest sign-in and a handle, then as many
 * frames as asked on the screen reached, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsAndReachesTheMainMenu() {
        GameHost host = GameHost.start();
        host.frames(60);
        System.out.println(host.describe());
        // The message is the screen's description, so a failed check shows what was on screen.
        assertTrue(host.describe(), host.shows("Continue without login"));

        host.tapText("Continue without login");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("associate it with G+ or Facebook")));
        host.frames(60);
        System.out.println(host.describe());
        host.tapText("OK");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Choose a handle")));
        System.out.println(host.describe());

        // The nanoTime remainder changes the handle from run to run, for example Pilot4217.
        host.type("Pilot" + System.nanoTime() % 100000);
        host.tapText("OK");
        assertTrue(host.describe(), host.waitFor(() -> host.shows("Leaderboards")));
        // The frame count comes from the system property frames (as -Dframes=300), else 120.
        host.frames(Integer.getInteger("frames", 120));
        System.out.println(host.describe());
    }
}

package com.bririren.solarsmash;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnTheSignInScreen() {
        GameHost host = GameHost.start();
        host.frames(30);
        System.out.println(host.describe());
        assertTrue(host.describe(), host.shows("Continue without login"));
    }
}

package com.melsano.tbxapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the app from its launcher under Robolectric, prints the
 * screen, then follows the steps of -Dsteps, printing the screen after each. Steps are separated
 * by ";": "tap:KEY" taps the view whose id name or text is KEY, "type:KEY=TEXT" types TEXT into
 * it. Not named *Test, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWalk {

    @Test
    public void walk() {
        StubServerRule.startForApp();
        Host host = new Host();
        host.launch();
        System.out.println(host.screen());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println(">> " + step);
            if (step.startsWith("tap:")) {
                host.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                host.type(kv[0], kv[1]);
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println(host.screen());
        }
    }
}

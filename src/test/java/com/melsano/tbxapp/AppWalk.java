package com.melsano.tbxapp;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start command (see README): runs the app from its launcher under Robolectric, on a phone
 * with its storage mounted, prints the screen, then follows the steps of -Dsteps, printing the
 * screen after each. Steps are separated by ";": "tap:KEY" taps the view whose id name or text is
 * KEY, "type:KEY=TEXT" types TEXT into it ("{sms}" in TEXT stands for the last SMS code the
 * server stand-in sent), "back" presses the system back key. Not named *Test, so the plain test
 * run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWalk {

    @Test
    public void walk() {
        StubServerRule.startForApp();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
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
            } else if (step.equals("back")) {
                host.back();
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println(host.screen());
        }
    }
}

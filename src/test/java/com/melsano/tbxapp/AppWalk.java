package com.melsano.tbxapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start command (see README): runs the app from its launcher under Robolectric, on a phone
 * with its storage mounted, Alipay installed (whose SDK, run here, answers "not paid") and the
 * microphone allowed, prints
 * the screen, then follows the steps of -Dsteps, printing the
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
        phone();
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

    static void phone() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the user has allowed the microphone (the start command can't answer the system's question)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
    }
}

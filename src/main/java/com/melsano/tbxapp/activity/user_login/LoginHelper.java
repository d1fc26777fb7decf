/*
 * Holds the activity that the one-click login callbacks act on, and converts density-independent
 * pixels to pixels.
 */
package com.melsano.tbxapp.activity.user_login;

import android.app.Activity;

import com.melsano.tbxapp.activity.BActivity;

public final class LoginHelper {

    public final Activity activity;

    public LoginHelper(BActivity activity) {
        this.activity = activity;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10 dp at density 2.75 gives
     * 27.5 + 0.5, which truncates to 28 px. If reading the display metrics throws, the dp value is
     * returned unscaled.
     */
    public static int dpToPx(Activity activity, float dpVal) {
        try {
            float scale = activity.getResources().getDisplayMetrics().density;
            return (int) (dpVal * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpVal;
        }
    }
}

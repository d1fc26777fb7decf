package com.melsano.tbxapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a screen by class with no extras. A context that is not an activity (e.g. the application)
 * gets FLAG_ACTIVITY_NEW_TASK so the start is allowed.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void startActivity(Context context, Class<? extends Activity> target) {
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

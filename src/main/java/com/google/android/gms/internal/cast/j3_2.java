package com.google.android.gms.internal.cast;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The app's stack of open screens, which the code reaches under this R8 name in Play services'
 * package (an R8-moved class of the app's own, not Play services'). BActivity adds and removes itself;
 * a(): logout, account deletion and refusing the privacy terms finish every screen on it.
 */
public final class j3_2 {

    public static Stack<Activity> a;

    private static final j3_2 INSTANCE = new j3_2();

    public static j3_2 b() {
        if (a == null) {
            a = new Stack<>();
        }
        return INSTANCE;
    }

    public static void a() {
        if (a == null) {
            return;
        }
        for (Activity activity : new ArrayList<>(a)) {
            activity.finish();
        }
        a.clear();
    }
}

package com.melsano.tbxapp.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The app's stack of open screens. BActivity adds and removes itself;
 * a(): logout, account deletion and refusing the privacy terms finish every screen on it.
 */
public final class ActivityStack {

    public static Stack<Activity> a;

    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack b() {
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

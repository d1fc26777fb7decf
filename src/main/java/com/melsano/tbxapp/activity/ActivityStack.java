package com.melsano.tbxapp.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The app's stack of open screens. BActivity adds and removes itself;
 * finishAll(): logout, account deletion and refusing the privacy terms finish every screen on it.
 */
public final class ActivityStack {

    public static Stack<Activity> activities;

    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        if (activities == null) {
            activities = new Stack<>();
        }
        return INSTANCE;
    }

    public static void finishAll() {
        if (activities == null) {
            return;
        }
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}

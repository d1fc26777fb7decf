/*
 * A lazily built singleton. On the first getAppManager call it registers itself for the
 * application's activity lifecycle callbacks. From then on, each created or started activity joins
 * a list and each destroyed one leaves it, so an activity opened before that first call is only
 * picked up when it next starts. finishAllActivity finishes the listed activities that are not
 * already finishing, then empties the list.
 */
package com.melsano.tbxapp.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.melsano.tbxapp.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (from the first use on), so all of them can be closed at once, e.g. on
 * logout.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    /**
     * Synchronized so two threads cannot both create and register an instance. App.instance must
     * already be set, or registering throws a NullPointerException.
     */
    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
            App.instance.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void finishAllActivity() {
        // Loops over a copy so the loop cannot fail if the list changes while activities are being
        // finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This check keeps an activity already added in onActivityCreated from being added a
        // second time when it starts.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}

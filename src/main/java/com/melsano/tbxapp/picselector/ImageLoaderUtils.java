package com.melsano.tbxapp.picselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks whether a Context can still be used before an image request starts.
 */
public class ImageLoaderUtils {

    /**
     * judge whether the context can still be used
     *
     * @param context
     * @return true if context is valid ,false if context is destroyed
     * or finished
     */
    public static boolean assertValidRequest(final Context context) {
        // Activities are tested directly; a wrapper is unwrapped one level only.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isDestroy(activity);
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                return !isDestroy(activity);
            }
        }

        // Reached for non-Activity contexts and for wrappers whose base is not an Activity; both
        // count as valid.
        return true;
    }

    /**
     * judge the activity is finished or destroyed
     *
     * @param activity
     * @return true if activity is null, destroyed or finished, false if activity is valid
     */
    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }

        // Activity.isDestroyed() exists only from API 17 on.
        return activity.isFinishing() || activity.isDestroyed();
    }

}

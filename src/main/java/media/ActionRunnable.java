/*
 * Runs one of three actions chosen by kind on a target object, with the target cast to the type
 * that kind needs, so a mismatched pair fails with ClassCastException. Kind 0 works on a
 * VideoCapture through its u, A, G and B members. Kind 1 recreates an Activity unless it is
 * finishing, taking a different route by API level. Any other kind passes an SsMediaSource to
 * SsMediaSource.a.
 */
package media;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.camera.core.VideoCapture;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import java.lang.reflect.Method;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        boolean recreated;
        int action = this.kind;
        Object target = this.target;
        switch (action) {
            case 0:
                VideoCapture videoCapture = (VideoCapture) target;
                videoCapture.u.quitSafely();
                videoCapture.A();
                // quitSafely on u and the call to A run before this check, so they happen whether
                // or not G is set.
                if (videoCapture.G != null) {
                    videoCapture.B(true);
                    return;
                }
                return;
            case 1:
                Activity activity = (Activity) target;
                int value = androidx.core.app.a_2.b;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate() is called directly and counted as done.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        Class<?> cls = androidx.core.app.g_2.a;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class<?> cls2 = androidx.core.app.g_2.a;
                        // isOreo means API 26 or 27. Those levels need the reflected method f and
                        // call it in place of recreate(). Older levels call recreate() itself
                        // inside the same callback registration, and only need e or d to be
                        // non-null.
                        boolean isOreo = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                        Method method = androidx.core.app.g_2.f;
                        // Starting false means any skipped branch, null value or caught Throwable
                        // below ends at the plain recreate() after this block.
                        recreated = false;
                        // Relaunch through reflection; on any failure fall back to recreate()
                        if ((!isOreo || method != null)
                                && (androidx.core.app.g_2.e != null || androidx.core.app.g_2.d != null)) {
                            try {
                                // Both values read through g_2.c and g_2.b must be non-null, or
                                // the relaunch is skipped and recreated stays false.
                                Object token = androidx.core.app.g_2.c.get(activity);
                                if (token != null) {
                                    Object receiver = androidx.core.app.g_2.b.get(activity);
                                    if (receiver != null) {
                                        Application application = activity.getApplication();
                                        androidx.core.app.g_2.a_2 callbacks = new androidx.core.app.g_2.a_2(activity);
                                        // The callbacks are registered and a d_2 task holding them
                                        // and the token is posted to the main handler before the
                                        // relaunch call is made.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler mainHandler = androidx.core.app.g_2.g;
                                        mainHandler.post(new androidx.core.app.d_2(callbacks, token));
                                        try {
                                            if (isOreo) {
                                                method.invoke(receiver, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // The finally queues the e_2 task with the application
                                            // and callbacks even when the relaunch call throws.
                                            // The throw then reaches the outer catch before
                                            // recreated is set, so the fallback recreate() still
                                            // runs.
                                            mainHandler.post(new androidx.core.app.e_2(application, callbacks));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    }
                    // Below P this is also the path taken when the check before the try was false.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            default:
                SsMediaSource.a((SsMediaSource) target);
                return;
        }
    }

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

/*
 * Hands out process-wide executor singletons, creating each on first request with double-checked
 * locking. The instances live in public static fields on DirectExecutor, TaskExecutor and
 * MainExecutorHolder, and each lock is taken on the class owning the field. Code that assigns
 * those fields directly bypasses the lock.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ExecutorProvider {
    @NonNull
    public static DirectExecutor getDirectExecutor() {
        // Fast path without locking; the volatile read sees any instance already published by
        // another thread.
        if (DirectExecutor.instance != null) {
            return DirectExecutor.instance;
        }
        synchronized (DirectExecutor.class) {
            // Rechecked under the lock because another thread may have created the instance
            // between the unlocked check and entering the block.
            if (DirectExecutor.instance == null) {
                DirectExecutor.instance = new DirectExecutor();
            }
        }
        return DirectExecutor.instance;
    }

    @NonNull
    public static TaskExecutor getBackgroundExecutor() {
        if (TaskExecutor.instance != null) {
            return TaskExecutor.instance;
        }
        synchronized (TaskExecutor.class) {
            if (TaskExecutor.instance == null) {
                TaskExecutor.instance = new TaskExecutor();
            }
        }
        return TaskExecutor.instance;
    }

    @NonNull
    public static HandlerExecutor getMainExecutor() {
        // Same two-step check as above, with the field held in MainExecutorHolder.
        if (MainExecutorHolder.mainExecutor != null) {
            return MainExecutorHolder.mainExecutor;
        }
        synchronized (MainExecutorHolder.class) {
            if (MainExecutorHolder.mainExecutor == null) {
                // The Handler is bound to the main thread's Looper.
                MainExecutorHolder.mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return MainExecutorHolder.mainExecutor;
    }

}

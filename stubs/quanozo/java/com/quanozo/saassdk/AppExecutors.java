// Stand-in for the Ella reader SDK (com.quanozo.saassdk) AppExecutors: where the SDK's work runs
// (a background pool, a disk thread, the main thread).
package com.quanozo.saassdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class AppExecutors {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final ExecutorService DISK_IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppExecutors() {
    }

    static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    static void runDiskIo(Runnable task) {
        DISK_IO.execute(task);
    }

    static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}

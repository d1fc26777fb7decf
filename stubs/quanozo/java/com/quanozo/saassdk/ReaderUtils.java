// Stand-in for the Ella reader SDK (com.quanozo.saassdk) ReaderUtils: logging, screen and memory
// facts for the viewer, and the hand-over to the viewer activity. launchActivity hands the session
// to the plain viewer stand-in (cn.quanozo.QuanoZoViewer): a reading session opens
// EllaReaderActivity on the downloaded book, a download is granted (notice 11) and so fetched
// from the server stand-in. Own code.
package com.quanozo.saassdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.quanozo.BookViewerCallback;
import cn.quanozo.QuanoZoViewer;

import java.io.File;

final class ReaderUtils {

    private static final String TAG = "EllaReader";
    /** Read-permission notice the viewer gives when the book may be downloaded. */
    private static final int READ_PERMISSION_GRANTED = 11;

    private static volatile boolean debug;

    private ReaderUtils() {
    }

    static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    static void logD(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    static void logDebug(String tag, String msg) {
        logD(tag, msg);
    }

    static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    static void logE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** A readable text for a viewer error message ("" when there is none). */
    static String getErrorMessage(String message) {
        return message == null ? "" : message;
    }

    static void resetDownload() {
        QuanoZoViewer.stopDownload();
    }

    static void restoreReaderControl(ReaderControl2 control) {
    }

    static void launchActivity(Activity activity, BookViewerCallback callback, Bundle bundle) {
        QuanoZoViewer.prepare(callback, bundle);
        if (callback instanceof ReaderControl2) {
            activity.startActivity(new Intent(activity, EllaReaderActivity.class).putExtras(bundle));
        } else if (callback != null) {
            callback.onViewerReadPermissionNotice(READ_PERMISSION_GRANTED, "");
        }
    }

    /** Width/height ratio of a downloaded book's pages, read from its folder name; 0 if unknown. */
    static float getBookAspectRatio(String bookCode, File rootPath) {
        if (bookCode == null || rootPath == null) {
            return 0f;
        }
        if (new File(new File(rootPath, bookCode), "Iphone1334").exists()) {
            return 750f / 1334f;
        }
        if (new File(new File(rootPath, bookCode), "Iphone2208").exists()) {
            return 1242f / 2208f;
        }
        return 0f;
    }

    static float getDefaultAspectRatio() {
        return 750f / 1334f;
    }

    /** Total memory of the device in megabytes. */
    static float getMemorySize() {
        Context context = EllaReaderApi.getInstance().getApplicationContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0f;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem / (1024f * 1024f);
    }

    static int[] getScreenSize() {
        DisplayMetrics dm = EllaReaderApi.getInstance().getApplicationContext().getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    static String getResolutionPolicy(float aspectRatio) {
        float screen = screenAspectRatio();
        if (aspectRatio <= 0 || screen <= 0) {
            return "SHOW_ALL";
        }
        return screen > aspectRatio ? "FIXED_HEIGHT" : "FIXED_WIDTH";
    }

    private static float screenAspectRatio() {
        int[] size = getScreenSize();
        if (size[1] == 0) {
            return 0f;
        }
        return Math.min(size[0], size[1]) / (float) Math.max(size[0], size[1]);
    }

    static boolean isFullScreenPhone() {
        float ratio = screenAspectRatio();
        return ratio > 0 && ratio < 9f / 18f + 0.001f;
    }

    /** The app's id for Ella: its package name. */
    static String getAppSign() {
        return EllaReaderApi.getInstance().getApplicationContext().getPackageName();
    }

    static void refreshReader(String bookCode) {
    }

    static String getReaderVersion() {
        return "none";
    }

    static void afterDecompress() {
    }

}

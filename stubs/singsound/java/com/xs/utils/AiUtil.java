// Stand-in for the SingSound speech-evaluation SDK (com.xs.utils) AiUtil: free storage space.
package com.xs.utils;

import android.os.Environment;
import android.os.StatFs;

public final class AiUtil {

    private AiUtil() {
    }

    /** Free megabytes on the external storage (or the data partition when none is mounted). */
    public static long megabytesAvailable() {
        String path = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory().getPath()
                : Environment.getDataDirectory().getPath();
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBytes() / (1024L * 1024L);
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }
}

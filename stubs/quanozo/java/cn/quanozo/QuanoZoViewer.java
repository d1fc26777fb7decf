// Stand-in for the Ella/Quanozo picture-book viewer (cn.quanozo) QuanoZoViewer: the vendor's
// native (JNI/GL) book viewer, which is not rebuilt here. There is no native library: no viewer
// view exists, downloads do not run, and decompressing a book reports failure (-1).
package cn.quanozo;

import android.content.Context;
import android.content.res.AssetManager;

public final class QuanoZoViewer {

    /** decompressFile result: the native viewer is not in this build. */
    public static final int RESULT_UNAVAILABLE = -1;

    private QuanoZoViewer() {
    }

    public static void initLib(Context context) {
    }

    public static void initJNI(Context context, AssetManager assets) {
    }

    public static boolean isGLViewExist() {
        return false;
    }

    public static void startDownload() {
    }

    public static void stopDownload() {
    }

    public static int decompressFile(String srcPath, String compressKey) {
        return RESULT_UNAVAILABLE;
    }
}

// Stand-in for the Ella/Quanozo picture-book viewer (cn.quanozo) QuanoZoViewer: the vendor's
// native (JNI/GL) book viewer, which is not rebuilt here. There is no native library and no GL
// view; a download fetches the book's package from the server stand-in (system property
// tbx.server, /bookzip/<bookCode>.zip) and unzips it under the reader's root folder, then tells
// the session's callback it finished (state 8, download failed, otherwise). Decompressing a book
// reports failure (-1).
package cn.quanozo;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class QuanoZoViewer {

    /** decompressFile result: the native viewer is not in this build. */
    public static final int RESULT_UNAVAILABLE = -1;

    private static BookViewerCallback callback;
    private static Bundle params;
    /** Counts started and stopped downloads: a download only reports while it is the latest. */
    private static volatile int run;

    private QuanoZoViewer() {
    }

    public static void initLib(Context context) {
    }

    public static void initJNI(Context context, AssetManager assets) {
    }

    public static boolean isGLViewExist() {
        return false;
    }

    /** The session the viewer serves next: its callback and its settings (bookCode, bookPath). */
    public static void prepare(BookViewerCallback viewerCallback, Bundle bundle) {
        callback = viewerCallback;
        params = bundle;
    }

    public static void startDownload() {
        final BookViewerCallback cb = callback;
        final Bundle p = params;
        final int mine = ++run;
        new Thread(() -> {
            boolean done;
            try {
                download(p.getString("bookCode"), new File(p.getString("bookPath")).getParentFile());
                done = true;
            } catch (Exception e) {
                done = false;
            }
            if (mine != run) {
                return;
            }
            if (done) {
                cb.onBookDownloadProgress(100f);
                cb.onBookDownloadFinish();
            } else {
                cb.onStateCodeNotice(8);
            }
        }, "quanozo-download").start();
    }

    private static void download(String bookCode, File root) throws IOException {
        String server = System.getProperty("tbx.server");
        HttpURLConnection c = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/bookzip/" + bookCode + ".zip").openConnection();
        try (ZipInputStream zip = new ZipInputStream(c.getInputStream())) {
            byte[] buf = new byte[8192];
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(root, e.getName());
                if (!f.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
                    throw new IOException("entry outside the book folder: " + e.getName());
                }
                if (e.isDirectory()) {
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    for (int n; (n = zip.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
        } finally {
            c.disconnect();
        }
    }

    public static void stopDownload() {
        run++;
    }

    public static int decompressFile(String srcPath, String compressKey) {
        return RESULT_UNAVAILABLE;
    }
}

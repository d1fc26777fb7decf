package imageutil;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picture file as one line of Base64 text, the form the correction API takes as "q". A
 * missing or unreadable file gives an empty string, which the API answers with a missing-parameter
 * error.
 */
public final class ImageEncoder {

    public static String toBase64(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Log.e("ImageEncoder", "cannot read " + path, e);
            return "";
        }
    }
}

// Stand-in for the SingSound speech-evaluation SDK (com.xs.utils) MD5Utils: MD5 hex digests of
// an asset and of a file.
package com.xs.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Utils {

    private MD5Utils() {
    }

    /** MD5 of an asset file, lower-case hex; "" when it can't be read. */
    public static String getMD5ByInputStream(Context context, String assetsFileName) {
        try (InputStream in = context.getAssets().open(assetsFileName)) {
            return digest(in);
        } catch (IOException e) {
            return "";
        }
    }

    /** MD5 of a file, lower-case hex. */
    public static String getFileMD5(File file) throws FileNotFoundException {
        try (InputStream in = new FileInputStream(file)) {
            return digest(in);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            return "";
        }
    }

    static String digest(InputStream in) throws IOException {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            md.update(buffer, 0, n);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : md.digest()) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

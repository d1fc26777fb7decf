// Stand-in for the Youdao SDK (com.youdao.sdk.app) EncryptHelper: Base64 text of bytes.
package com.youdao.sdk.app;

import android.util.Base64;

public final class EncryptHelper {

    private EncryptHelper() {
    }

    public static String getBase64(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}

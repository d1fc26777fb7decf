/*
 * Builds a request map for the erase call, holding the file at PATH as base64 under q and a fixed
 * angle of 0.
 */
package com.melsano.tbxapp.activity.manager_shiJuan;

import com.melsano.tbxapp.activity.manager_shiJuan.utils.FileUtil;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class OcrWritingEraseDemo {

    private static final String PATH = "";

    private static final String APP_KEY = "";
    private static final String APP_SECRET = "";

    /**
     * Each value is a one-element String array, the same Map<String, String[]> shape that
     * AuthV3Util.addAuthParams reads and fills.
     */
    private static Map<String, String[]> createRequestParams() throws IOException {
        String q =  FileUtil.loadMediaAsBase64(PATH);
        // Double-brace initialisation: an anonymous HashMap subclass whose instance block does the
        // puts.
        return new HashMap<String, String[]>() {
            {
                put("q", new String[]{q});
                put("angle", new String[]{"0"});
            }
        };
    }

    public static void main(String [] args) throws NoSuchAlgorithmException, IOException {
    }
}

package com.melsano.tbxapp.utils;

import android.util.Log;

import com.google.gson.Gson;

import app.util2.JsonUtils;

/**
 * Debug logging of messages and of objects as JSON.
 */
public class LogUtil {
    private static final Gson gson = new Gson();

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * extra is a Throwable (its stack trace is logged) or any other value (logged as text).
     */
    public static void e(String tag, String msg, Object extra) {
        if (extra instanceof Throwable) {
            Log.e(tag, String.valueOf(msg), (Throwable) extra);
        } else {
            Log.e(tag, String.valueOf(msg) + extra);
        }
    }

    /**
     * The object as JSON text; a server reply (a String) is indented with its \\uXXXX escapes
     * turned into characters.
     */
    public static String json(Object object) {
        if (object instanceof String) {
            return JsonUtils.unescapeUnicode(JsonUtils.formatJson((String) object));
        }
        try {
            return gson.toJson(object);
        } catch (RuntimeException e) {
            return String.valueOf(object);
        }
    }
}

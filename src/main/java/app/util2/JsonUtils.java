package app.util2;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Debug helpers for server replies: pretty printing, \\uXXXX decoding and logging.
 */
public final class JsonUtils {
    private static final String TAG = "JsonUtils";
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Indented form of a JSON text; text that is not JSON is returned unchanged.
     */
    public static String formatJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return json;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            return gson.toJson(element);
        } catch (RuntimeException e) {
            return json;
        }
    }

    /**
     * Replaces each \\uXXXX escape with its character, so Chinese text reads plainly.
     */
    public static String unescapeUnicode(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                String hex = text.substring(i + 2, i + 6);
                try {
                    builder.append((char) Integer.parseInt(hex, 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            builder.append(c);
            i++;
        }
        return builder.toString();
    }

    public static void logJsonString(String json) {
        Log.d(TAG, String.valueOf(json));
    }

    /**
     * Logs the object as JSON.
     */
    public static void logObject(Object object) {
        try {
            Log.d(TAG, gson.toJson(object));
        } catch (RuntimeException e) {
            Log.d(TAG, String.valueOf(object));
        }
    }
}

// Stand-in for Honor IAP (com.hihonor.iap.framework.utils) JsonUtil: JSON text to a bean (Gson).
package com.hihonor.iap.framework.utils;

import com.google.gson.Gson;

public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T parse(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

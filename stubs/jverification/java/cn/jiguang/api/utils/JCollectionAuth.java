// Stand-in for JCore (Jiguang, cn.jiguang.api.utils) JCollectionAuth: whether the user allowed
// the SDK to collect device data. The stand-in only remembers the answer; nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private static volatile boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }

}

// Stand-in for JVerification (Jiguang one-click phone-number login, cn.jiguang.verifysdk.api):
// a carrier sign-in service that is not rebuilt here. It reports that it is not available: set-up
// answers a failure code (not 8000), the network check says no, pre-login and login answer
// failure codes. The login screen therefore takes its other path (SMS code / password).
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {

    /** Set-up failed: the service is not in this build. */
    public static final int CODE_INIT_UNAVAILABLE = 8004;
    /** Pre-login failed. */
    public static final int CODE_PRELOGIN_UNAVAILABLE = 7001;
    /** Login failed. */
    public static final int CODE_LOGIN_UNAVAILABLE = 6001;
    private static final String UNAVAILABLE = "one-click login is not available in this build";

    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_INIT_UNAVAILABLE, UNAVAILABLE);
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    /** Whether the current network allows one-click login. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static boolean isValidePreloginCache(Context context) {
        return false;
    }

    public static void preLogin(boolean unused, Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_PRELOGIN_UNAVAILABLE, UNAVAILABLE);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(boolean autoFinish, Context context, boolean unused, VerifyListener listener,
                                 AuthPageEventListener pageListener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_UNAVAILABLE, UNAVAILABLE, null, null);
        }
    }
}

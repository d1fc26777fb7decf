// Stand-in for the Ella reader SDK (com.quanozo.saassdk) EllaNet: calls to Ella's own servers
// (word look-up, book orders), a service that is not rebuilt here. Every call answers an error.
package com.quanozo.saassdk;

import android.content.Context;

final class EllaNet {

    static final String CODE_UNAVAILABLE = "1010";
    static final String MSG_UNAVAILABLE = "Ella service is not available in this build";

    private EllaNet() {
    }

    static void translate(Context context, int linkMode, String word, String bookCode, int mode, String deviceId,
                          ICallback callback) {
        AppExecutors.runOnUiThread(() -> callback.onError(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }

    static void requestOrder(Context context, int linkMode, String sign, ICallback callback) {
        AppExecutors.runOnUiThread(() -> callback.onError(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }
}

/*
 * Tells an optional callback that the SDK plugin failed to load, using the code and message of
 * SDK_LOAD_FAILED. sendRequest posts this task when sdkReady is false.
 */
package app.calvinix;

import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.cons.ErrorCode;

public final class InitFailureNotifyTask implements Runnable {

    public final APICallback callback;

    public InitFailureNotifyTask(APICallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        APICallback apiCallback = this.callback;
        if (apiCallback != null) {
            ErrorCode sdkLoadFailed = ErrorCode.SDK_LOAD_FAILED;
            apiCallback.onFailure(sdkLoadFailed.getCode(), sdkLoadFailed.getMessage());
        }
    }
}

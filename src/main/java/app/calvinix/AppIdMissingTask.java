/*
 * Reports an init failure for a missing app id to the callback, if there is one, using the
 * SDK_INIT_FAILED code, then marks the init attempt as ended by setting initState to 1.
 */
package app.calvinix;

import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.cons.ErrorCode;

public final class AppIdMissingTask implements Runnable {

    public final APICallback callback;

    public AppIdMissingTask(APICallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        APICallback apiCallback = this.callback;
        if (apiCallback != null) {
            ErrorCode sdkInitFailed = ErrorCode.SDK_INIT_FAILED;
            apiCallback.onFailure(sdkInitFailed.getCode(), "AppID cannot be null!");
        }
        AmJointClient.initState = 1;
    }
}

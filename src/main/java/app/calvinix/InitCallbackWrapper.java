/*
 * Wraps the caller's init callback so that the init result first updates AmJointClient's
 * initSucceeded and initState. The outcome is then forwarded to the wrapped callback on the main
 * thread through FailureCallbackTask or SuccessCallbackTask.
 */
package app.calvinix;

import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.utils.AmJointLog;

import dispatch.SuccessCallbackTask;
import executor.MultipleExecutor;

public final class InitCallbackWrapper implements APICallback {

    public final APICallback callback;

    public InitCallbackWrapper(APICallback callback) {
        this.callback = callback;
    }


    @Override
    public final void onFailure(int code, String msg) {
        AmJointLog.i("AMJointDispatcherClient", "startInit onFailure: code:" + code + ", msg:" + msg);
        // The flags are set before the post, so a sendRequest issued from the forwarded callback
        // already sees the new state.
        AmJointClient.initSucceeded = false;
        AmJointClient.initState = 1;
        MultipleExecutor.runOnMainThread(new FailureCallbackTask(callback, code, msg));
    }

    @Override
    public final void onSuccess(String data) {
        AmJointLog.i("AMJointDispatcherClient", "startInit onSuccess");
        AmJointClient.initSucceeded = true;
        AmJointClient.initState = 1;
        MultipleExecutor.runOnMainThread(new SuccessCallbackTask(callback, 2, data));
    }
}

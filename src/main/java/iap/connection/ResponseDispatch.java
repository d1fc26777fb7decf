/*
 * Delivers one AIDL result to its TaskApiCall; ResultCallback.onResult runs it through
 * TaskExecutors.immediate(). run first queues a message with what 2 carrying the call on
 * MainThreadDispatcher's handler, then stores the bundle's trace id and calls onResponse.
 */
package iap.connection;

import android.os.Bundle;
import android.os.Handler;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.utils.ConfigUtil;

/**
 * [返回调度处理].
 *
 */
public final class ResponseDispatch implements Runnable {
    public final ResultCallback resultCallback;

    public final Bundle bundle;

    public final ApiException exception;

    public ResponseDispatch(final ResultCallback resultCallback, final Bundle bundle, final ApiException exception) {
        this.resultCallback = resultCallback;
        this.bundle = bundle;
        this.exception = exception;
    }

    @Override
    public void run() {
        int what = 2;
        Handler handler = MainThreadDispatcher.instance.handler;
        handler.sendMessage(handler.obtainMessage(what, resultCallback.apiCall));
        if (bundle != null) {
            // A null bundle leaves the stored trace id unchanged.
            ConfigUtil.setTRACEID(bundle.getString("traceId", ""));
        }
        resultCallback.apiCall.onResponse(this.resultCallback.context, exception, bundle);
    }
}

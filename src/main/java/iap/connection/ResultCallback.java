package iap.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.iap.framework.aidl.IapCallback;
import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.tasks.TaskExecutors;
import com.hihonor.iap.sdk.tasks.task.TaskApiCall;

/**
 * * [IAP AIDL sdk服务结果回调] * * *.
 *
 */
public final class ResultCallback extends IapCallback.Stub {
    /**
     * The Context.
     */
    public final Context context;

    /**
     * The Api call.
     */
    public final TaskApiCall<?> apiCall;

    /**
     * Instantiates a new Result callback.
     *
     * @param context the context
     * @param apiCall the api call
     */
    public ResultCallback(final Context context, final TaskApiCall<?> apiCall) {
        this.context = context;
        this.apiCall = apiCall;
    }

    /**
     * Called by the remote service through the binder, usually on a binder thread of this process.
     */
    @Override
    public void onResult(final ApiException exception, final Bundle bundle) throws RemoteException {
        // The work is wrapped in ResponseDispatch, so trace id handling and onResponse run on the
        // executor returned by TaskExecutors.immediate().
        TaskExecutors.immediate().execute(new ResponseDispatch(this, bundle, exception));
    }
}

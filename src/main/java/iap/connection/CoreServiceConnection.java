/*
 * Binds the core IAP service described by a RemoteServiceBean and reports each outcome to the
 * IapAidlConnection held in callback. bind() builds the intent, calls bindService under the
 * class-wide bindLock and arms a five-second timeout message on a main-looper Handler.
 * onServiceConnected, onNullBinding and onServiceDisconnected cancel or clear that handler and
 * update the client's state before notifying it. The callback holder must be set before bind(),
 * because every report path checks it for null and does nothing without it.
 */
package iap.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.hihonor.iap.framework.aidl.IapInvoke;
import com.hihonor.iap.framework.utils.DeviceUtilForIapSdk;
import com.hihonor.iap.framework.utils.logger.LogUtils;
import com.hihonor.iap.sdk.ipc.AIDLConnectionClient;
import com.hihonor.iap.sdk.ipc.bean.RemoteServiceBean;

/**
 * 绑定 IAP 核心服务，并将连接结果回调给 {@link IapAidlConnection}.
 */
public final class CoreServiceConnection implements ServiceConnection {
    static final String TAG = "AIDLServiceConnection";

    static final int MSG_BIND_ERROR = 1001;

    /**
     * Delay in milliseconds before the timeout message fires. A bind that gets neither
     * onServiceConnected nor onNullBinding within five seconds is reported as a timeout.
     */
    private static final int BIND_ERROR_TIME_OUT = 5000;

    /**
     * 绑定锁 标识.
     */
    public static final Object bindLock = new Object();

    public final Context context;

    public final RemoteServiceBean serviceBean;

    /**
     * Created lazily on the first successful bind and set back to null when a connect,
     * null-binding or disconnect callback arrives. It is guarded by bindLock in bind and in the
     * connect and null-binding callbacks.
     */
    public Handler timeoutHandler = null;

    public ConnectionHolder callback;

    public CoreServiceConnection(final Context context, final RemoteServiceBean serviceBean) {
        this.context = context;
        this.serviceBean = serviceBean;
    }

    /**
     * 绑定核心服务，并启动绑定超时检测.
     */
    public void bind() {
        // A missing bean, or one that fails its own check, stops here. reportError then resets the
        // client to STATE_INITIAL, so a later connect can try again.
        if (serviceBean == null || !serviceBean.checkServiceInfo()) {
            String msg = "bind core : " + serviceBean;
            LogUtils.e(TAG, msg);
            reportError(80104, msg);
            return;
        }

        Intent intent = new Intent();
        String packageName = serviceBean.getPackageName();
        String packageAction = serviceBean.getPackageAction();
        String packageServiceName = serviceBean.getPackageServiceName();
        LogUtils.i(TAG,
                "packageName = " + packageName + " packageAction = " + packageAction + " packageServiceName = "
                        + packageServiceName);
        // With a service class name the intent targets that exact component. Otherwise it is only
        // restricted to the package, and the action, when present, selects the service.
        if (!TextUtils.isEmpty(packageServiceName)) {
            intent.setComponent(new ComponentName(packageName, packageServiceName));
        } else {
            intent.setPackage(packageName);
        }
        if (!TextUtils.isEmpty(packageAction)) {
            intent.setAction(packageAction);
        }
        synchronized (bindLock) {
            LogUtils.i(TAG, "startService");
            boolean bindServiceStatus = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            LogUtils.i(TAG, "bindServiceStatus = " + bindServiceStatus);
            // Removing any pending message before sending leaves exactly one timeout queued, even
            // when bind runs again on the same connection.
            if (bindServiceStatus) {
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(MSG_BIND_ERROR);
                } else {
                    timeoutHandler = new Handler(Looper.getMainLooper(), new BindTimeoutCallback(this));
                }
                timeoutHandler.sendEmptyMessageDelayed(MSG_BIND_ERROR, BIND_ERROR_TIME_OUT);
            } else {
                String msg =
                        "bindServiceStatus fail isHonorNewPhone = " + DeviceUtilForIapSdk.isHonorNewPhone()
                                + " isMagicUI6AndAbove = " + DeviceUtilForIapSdk.isMagicUI6AndAbove();
                LogUtils.e(TAG, msg);
                reportError(80101, "bind core service Exception: " + msg);
            }
        }
    }

    /**
     * Report error.
     *
     * @param errCode the error code
     * @param message the message
     */
    public void reportError(final int errCode, final String message) {
        // Only the timeout code moves the client to STATE_BINDING_TIMEOUT, and every other code
        // returns it to STATE_INITIAL. For example, code 80104 from a bad bean yields
        // STATE_INITIAL.
        if (callback != null) {
            callback.client.state
                    .set(errCode == 80103 ? IapAidlConnection.STATE_BINDING_TIMEOUT
                            : IapAidlConnection.STATE_INITIAL);
            callback.client.notifyFailed(errCode, message);
        }
    }

    /**
     * Unbind.
     */
    public void unbind() {
        try {
            LogUtils.i(TAG, "trying to unbind service from " + this);
            context.unbindService(this);
        } catch (Exception e) {
            LogUtils.e(TAG, "on unBind service exception:" + e.getMessage());
        }
    }

    @Override
    public void onNullBinding(ComponentName name) {
        LogUtils.e(TAG, "enter onNullBinding, than unBind.");
        // The system delivered a null binder, so the binding is released and the pending timeout
        // is cancelled before the failure is reported. This keeps the timeout from reporting a
        // second failure.
        unbind();
        synchronized (bindLock) {
            if (timeoutHandler != null) {
                timeoutHandler.removeMessages(MSG_BIND_ERROR);
                timeoutHandler = null;
            }
        }
        if (callback != null) {
            callback.client.state.set(IapAidlConnection.STATE_INITIAL);
            callback.client.notifyFailed(80105, "Service binding...");
        }
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        LogUtils.i(TAG, "enter onServiceConnected.");
        // Cancelling the timeout first stops BindTimeoutCallback from reporting a failure after
        // the service has already connected.
        synchronized (bindLock) {
            if (timeoutHandler != null) {
                timeoutHandler.removeMessages(MSG_BIND_ERROR);
                timeoutHandler = null;
            }
        }
        if (callback != null) {
            callback.client.invoke = IapInvoke.Stub.asInterface(service);

            // asInterface gives null for a null binder. The binding is then dropped and the client
            // reset, so connect can be called again.
            if (callback.client.invoke == null) {
                LogUtils.e(IapAidlConnection.TAG, "failed to get service as interface, trying to unbind.");
                callback.client.serviceConnection.unbind();
                callback.client.state.set(IapAidlConnection.STATE_INITIAL);
                callback.client.notifyFailed(
                        80101,
                        "failed to get service as interface, trying to unbind."
                );
                return;
            }
            // STATE_BOUND is set before onConnected is delivered, so isConnected already returns
            // true inside that callback.
            callback.client.state.set(IapAidlConnection.STATE_BOUND);
            AIDLConnectionClient.a_2 listener = callback.client.listener;
            if (listener != null) {
                MainThreadDispatcher.CallbackListener callbackListener =
                        (MainThreadDispatcher.CallbackListener) listener;
                MainThreadDispatcher dispatcher = callbackListener.getDispatcher();
                // Deliver the connected callback on the dispatcher's thread.
                if (Looper.myLooper() == dispatcher.handler.getLooper()) {
                    callbackListener.onConnected();
                } else {
                    dispatcher.handler.post(callbackListener::onConnected);
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        LogUtils.i(TAG, "enter onServiceDisconnected.");
        if (callback != null) {
            callback.client.state.set(IapAidlConnection.STATE_INITIAL);
            callback.client.notifyFailed(80102, "The service is disconnected.");
        }
        // Dropping callback means any later reportError or connection callback on this object
        // notifies nobody.
        timeoutHandler = null;
        callback = null;
    }
}

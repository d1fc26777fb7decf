/*
 * Drives one client's connection to the core IAP service through an AtomicInteger state machine.
 * connect() skips work when already bound, binding or unbinding, and checks that the service
 * package is installed, enabled and has a version code of at least 1. It then moves to
 * STATE_BINDING and hands binding to a new CoreServiceConnection, which later sets the state and
 * calls notifyFailed or the listener's onConnected. disconnect() releases a bound connection or
 * marks one in progress as unbound. resolvePackageName caches its chosen core package in a static
 * field shared by all instances.
 */
package iap.connection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hihonor.iap.framework.aidl.IapInvoke;
import com.hihonor.iap.framework.utils.DeviceUtilForIapSdk;
import com.hihonor.iap.framework.utils.logger.LogUtils;
import com.hihonor.iap.sdk.ipc.AIDLConnectionClient;
import com.hihonor.iap.sdk.ipc.HonorApiAvailability;
import com.hihonor.iap.sdk.utils.ConfigUtil;
import com.hihonor.iap.sdk.utils.IapUtil;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * [服务绑定 AIDL connection].
 *
 */
public final class IapAidlConnection implements AIDLConnectionClient {
    /**
     * The constant TAG.
     */
    static final String TAG = "AIDLConnection";

    /**
     * The constant STATE_INITIAL.
     */
    static final int STATE_INITIAL = 1;

    /**
     * The constant STATE_BINDING_TIMEOUT.
     */
    static final int STATE_BINDING_TIMEOUT = 2;

    /**
     * The constant STATE_BOUND.
     */
    static final int STATE_BOUND = 3;

    /**
     * The constant STATE_UNBINDED.
     */
    static final int STATE_UNBINDED = 4;

    /**
     * The constant STATE_BINDING.
     */
    static final int STATE_BINDING = 5;

    /**
     * The cached core service package name.
     */
    public static String corePackage;

    /**
     * The Context.
     */
    public final Context context;

    /**
     * The Service connection.
     */
    public CoreServiceConnection serviceConnection;

    /**
     * The State.
     */
    public final AtomicInteger state = new AtomicInteger(STATE_INITIAL);

    /**
     * The Invoke.
     */
    public volatile IapInvoke invoke;

    /**
     * The Listener.
     */
    public final AIDLConnectionClient.a_2 listener;

    /**
     * Instantiates a new Iap aidl connection.
     *
     * @param context the context
     * @param listener the listener
     */
    public IapAidlConnection(final Context context, final AIDLConnectionClient.a_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public IapInvoke getInvoke() {
        return invoke;
    }

    /**
     * 查询手机平台.
     *
     * @param context the context
     * @return string string
     */
    @NonNull
    public static String resolvePackageName(Context context) {
        // Once a core package has been chosen, it is returned for the rest of the process without
        // repeating the device or configuration checks.
        if (corePackage != null) {
            return corePackage;
        }

        boolean honorNewPhone = DeviceUtilForIapSdk.isHonorNewPhone();
        LogUtils.i(TAG, "isHonorPhone = " + honorNewPhone);
        // On a new Honor phone the inside core is used when it is present. On other devices the
        // app's own package is used when the outside core exists; for example, a non-Honor device
        // with the outside core caches context.getPackageName().
        if (honorNewPhone && ConfigUtil.isInsideCoreExist(context)) {
            LogUtils.i(TAG, "inside core pay");
            corePackage = "com.hihonor.id";
        } else if (!honorNewPhone && ConfigUtil.isOutsideCoreExist(context)) {
            LogUtils.i(TAG, "outside core pay");
            corePackage = context.getPackageName();
        } else {
            // Not cached, so the next call checks again.
            LogUtils.i(TAG, "other pay");
            return "com.hihonor.id";
        }

        return corePackage;
    }

    public void notifyFailed(final int result, final String message) {
        LogUtils.i(TAG, "notifyFailed result: " + result);
        // Without a listener the failure is only logged. The listener is cast to
        // MainThreadDispatcher.CallbackListener to reach its dispatcher.
        if (listener != null) {
            MainThreadDispatcher.CallbackListener callbackListener = (MainThreadDispatcher.CallbackListener) listener;
            MainThreadDispatcher dispatcher = callbackListener.getDispatcher();
            // Deliver the failure on the dispatcher's thread.
            if (Looper.myLooper() == dispatcher.handler.getLooper()) {
                // Already on the handler's looper, so onFailed runs before notifyFailed returns.
                // From any other thread it is posted and runs later.
                callbackListener.onFailed(result, message);
            } else {
                dispatcher.handler.post(new FailureDispatch(callbackListener, result, message));
            }
        }
    }

    @Override
    public void connect() {
        // 服务已经绑定成功.
        if (state.get() == STATE_BOUND) {
            return;
        }
        // 服务已经正在绑定中.
        if (state.get() == STATE_BINDING) {
            return;
        }
        // 服务已经正在销毁中.
        if (state.get() == STATE_UNBINDED) {
            return;
        }
        // Checked before HonorApiAvailability and PackageManager are used, since both need the
        // context.
        if (context == null) {
              notifyFailed(80101, "context is null, bind core service fail.");
              return;
        }
        // 检查 iap 服务是否可用.
        String packageName = HonorApiAvailability.a(context).getPackageName();
        LogUtils.i("HonorApiAvailability", "service package name is " + packageName);
        int resultCode = 0;
        HonorApiAvailability.PackageStates states;
        // An empty package name and a NameNotFoundException both count as not installed.
        if (TextUtils.isEmpty(packageName)) {
            states = HonorApiAvailability.PackageStates.NOT_INSTALLED;
        } else {
            try {
                if (context.getPackageManager().getApplicationInfo(packageName, 0).enabled) {
                    states = HonorApiAvailability.PackageStates.ENABLED;
                } else {
                    states = HonorApiAvailability.PackageStates.DISABLED;
                }
            } catch (PackageManager.NameNotFoundException e) {
                states = HonorApiAvailability.PackageStates.NOT_INSTALLED;
            }
        }
        if (HonorApiAvailability.PackageStates.NOT_INSTALLED.equals(states)) {
            LogUtils.i("HonorApiAvailability", "iap service is not installed");
            resultCode = 80003;
        } else if (!HonorApiAvailability.PackageStates.DISABLED.equals(states)) {
            PackageInfo packageInfo = IapUtil.getPackageInfo(context, packageName);
            // Missing package info is treated as version -1, so it fails the check just like a
            // version code of 0 and yields 80004.
            if ((packageInfo != null ? packageInfo.versionCode : -1) < 1) {
                resultCode = 80004;
            }
        } else {
            // A disabled package reports the same code as a missing one, 80003.
            LogUtils.i("HonorApiAvailability", "iap service is disabled");
            resultCode = 80003;
        }
        // 绑定iap 服务.
        if (resultCode == 0) {
            // The state moves to STATE_BINDING before binding, so a second connect made in the
            // meantime returns early instead of binding again.
            state.set(STATE_BINDING);
            serviceConnection = new CoreServiceConnection(context, HonorApiAvailability.a(context));
            // The holder must be set before bind, because bind and the connection callbacks reach
            // the client only through it.
            serviceConnection.callback = new ConnectionHolder(this);
            try {
                serviceConnection.bind();
            } catch (Exception e) {
                String msg = "bind core service Exception: " + e.getMessage();
                LogUtils.e(CoreServiceConnection.TAG, msg);
                // reportError with this code resets the state to STATE_INITIAL, so a failed bind
                // leaves connect retryable.
                serviceConnection.reportError(80101, msg);
            }
        } else {
            notifyFailed(resultCode, "");
        }
    }

    @Override
    public void disconnect() {
        // A bound connection is released and returned to STATE_INITIAL. During binding only the
        // state changes, to STATE_UNBINDED, and every other state is left as it is.
        if (state.get() == STATE_BOUND) {
            if (serviceConnection != null) {
                serviceConnection.unbind();
            }
            state.set(STATE_INITIAL);
            return;
        }
        if (state.get() == STATE_BINDING) {
            this.state.set(STATE_UNBINDED);
            return;
        }
    }

    @Override
    public boolean isConnected() {
        return state.get() == STATE_BOUND;
    }

    /**
     * 是否正在绑定服务.
     *
     * @return the boolean
     */
    @Override
    public boolean isConnecting() {
        return state.get() == STATE_BINDING;
    }
}

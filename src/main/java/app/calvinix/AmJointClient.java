/*
 * Loads the joint SDK dispatcher from a plugin image and gates API requests and init calls on
 * shared static flags. PluginInstallTask installs the plugin and calls initDispatcher, which sets
 * sdkReady. initSdk then queues an SdkInitTask, and InitCallbackWrapper turns its result into
 * initSucceeded and initState. sendRequest reads both flags to decide whether a request runs on
 * the single executor or fails at once on the main thread.
 */
package app.calvinix;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.hihonor.appmarketjointsdk.IAMJointDispatcher;
import com.hihonor.appmarketjointsdk.app.AppTraces;
import com.hihonor.appmarketjointsdk.bean.ApiRequest;
import com.hihonor.appmarketjointsdk.bean.init.AppParams;
import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.utils.AmJointLog;
import com.hihonor.sdk.framework.PluginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import executor.MultipleExecutor;
import guard.NotInitializedTask;
import intercept.ApiInterceptor;
import app.plugin.PluginPathUtils;
import res.MergedResources;
import task.SdkInitTask;
import task.SendRequestTask;
import util.InitTimer;

public final class AmJointClient {
    public static final AtomicInteger requestCount = new AtomicInteger();
    public static final Long minInitIntervalMs = 2000L;
    /**
     * Request codes allowed through sendRequest before init has succeeded. The static block below
     * adds only 5001.
     */
    public static final ArrayList requestCodes = new ArrayList<>();
    public static final HashMap<String, APICallback> callbacks = new HashMap<>();
    public static final ApiInterceptor.Base listener = new ApiInterceptor.Base() {
    };
    /**
     * Becomes true only once initDispatcher has finished every step. False means the plugin was
     * never loaded or loading threw.
     */
    public static boolean sdkReady = false;
    /**
     * Set by InitCallbackWrapper from the init result. sendRequest reads it to block codes outside
     * requestCodes.
     */
    public static boolean initSucceeded;
    /**
     * Written as 1 by InitCallbackWrapper and AppIdMissingTask once an init attempt has ended,
     * whatever its outcome.
     */
    public static int initState;
    public static IAMJointDispatcher dispatcher;
    public static boolean initRetried = false;

    static {
        requestCodes.add(5001);
    }

    public static void initDispatcher() {
        AmJointLog.i("AMJointDispatcherClient", "initDispachter");
        try {
            String platformPlugin = "hihonor_gcjointsdk.img";

            ClassLoader cl = PluginManager.getClassLoader(AppTraces.application, platformPlugin);
            Class<?> dispatcherClass = cl.loadClass("com.hihonor.appmarketjointsdk.core.AMJointDispatcher");
            // The dispatcher class is reachable only through the plugin's class loader, so it is
            // built by reflection through its Application constructor and used through the
            // IAMJointDispatcher interface.
            dispatcher = (IAMJointDispatcher) dispatcherClass.getConstructor(Application.class).newInstance(AppTraces.application);

            String curVersion = PluginPathUtils.getCurrentVersion(AppTraces.application, platformPlugin);
            PackageInfo packageInfo = PluginManager.getOrCreatePkgInfo(AppTraces.application, curVersion);
            // Merges the host's resources with those of the installed plugin version, so code
            // loaded from the plugin can resolve its own resource ids.
            AppTraces.resources = new MergedResources(
                    AppTraces.application.getResources(),
                    AppTraces.application.getPackageManager().getResourcesForApplication(packageInfo.applicationInfo)
            );

            // Reached only if every step above succeeded. A throw anywhere leaves sdkReady false,
            // even though dispatcher may already be assigned.
            sdkReady = true;
            AmJointLog.i("AMJointDispatcherClient", "dispatcher inited");
        } catch (Throwable e) {
            AmJointLog.e("AMJointDispatcherClient", "init dispatcher error", e);
        }
    }

    public static void sendRequest(ApiRequest request, APICallback callback) {
        int code = request.requestCode;
        SendRequestTask task = new SendRequestTask(request, 2, callback);
        // Checks run in order. If the plugin is not loaded, the call fails with SDK_LOAD_FAILED.
        // Otherwise, a code outside requestCodes fails as not initialized until init succeeds.
        // Otherwise the request runs. Example: before init succeeds, code 5000 is refused while
        // 5001 goes through.
        if (!sdkReady) {
            MultipleExecutor.runOnMainThread(new InitFailureNotifyTask(callback));
        } else if (!requestCodes.contains(code) && !initSucceeded) {
            MultipleExecutor.runOnMainThread(new NotInitializedTask(callback, 1));
        } else {
            // With no single executor set, the request is dropped and the callback is never
            // called.
            if (MultipleExecutor.singleExecutor != null) {
                MultipleExecutor.singleExecutor.execute(task);
            }
        }
    }

    public static void initSdk(AppParams appParams, APICallback callback) {
        boolean shouldLimit;
        Long lastInitTime = InitTimer.lastInitTime;
        long currentTime = System.currentTimeMillis();
        // Math.abs also rejects calls when the clock has moved backwards. Example: the last
        // accepted init was at 10000 ms. A call at 11500 ms differs by 1500, which is under 2000,
        // so it is ignored; neither the timestamp nor the callback is touched. A call at 12100 ms
        // differs by 2100, so it is accepted and restamps the time.
        if (Math.abs(currentTime - InitTimer.lastInitTime) < minInitIntervalMs) {
            shouldLimit = true;
        } else {
            InitTimer.lastInitTime = currentTime;
            shouldLimit = false;
        }
        if (shouldLimit) {
            AmJointLog.d("AMJointDispatcherClient", "短时间内，禁止重复init初始化...");
            return;
        }
        AmJointLog.i("AMJointDispatcherClient", "sdk init...");
        SdkInitTask task = new SdkInitTask(appParams, 3, callback);
        if (MultipleExecutor.singleExecutor != null) {
            MultipleExecutor.singleExecutor.execute(task);
        }
    }

    /**
     * Holds the result of PluginManager.installPlugin, stored by PluginInstallTask, which treats
     * zero as failure.
     */
    public static int pluginStatus = 0;
}

/*
 * Installs the joint SDK plugin image, but only in the main process. It then loads the dispatcher
 * through AmJointClient.initDispatcher and, if that worked, sends request code 5201 with an empty
 * callback. Every failure, including running in another process or an install status of zero, is
 * only logged.
 */
package app.calvinix;

import android.util.Log;

import androidx.media3.common.EmptyApiCallback;

import com.hihonor.appmarketjointsdk.app.AppTraces;
import com.hihonor.appmarketjointsdk.bean.ApiRequest;
import com.hihonor.appmarketjointsdk.utils.AmJointLog;
import com.hihonor.sdk.framework.PluginManager;

import util.ProcessUtils;

public final class PluginInstallTask implements Runnable {

    @Override
    public final void run() {
        try {
            //判断是不是主进程
            String pkgName = AppTraces.application.getApplicationInfo().packageName;
            String currProcessName = ProcessUtils.getProcessName(AppTraces.application);
            // The main process is the one whose name equals the package name. Any other process is
            // refused by throwing into the catch below.
            boolean isMainProcess = pkgName.equals(currProcessName);
            if (!isMainProcess) {
                throw new RuntimeException("must init in main process!");
            }
            AmJointClient.pluginStatus = PluginManager.installPlugin(AppTraces.application, "hihonor_gcjointsdk.img", "hihonor_gcjointsdk_20004301.img", false);
            AmJointLog.i("AMJointDispatcherClient", "installPlugin, status = " + AmJointClient.pluginStatus);
            if (AmJointClient.pluginStatus != 0) {
                AmJointClient.initDispatcher();
                // initDispatcher catches its own errors, so sdkReady is the only sign that
                // dispatcher is usable here.
                if (AmJointClient.sdkReady) {
                    AmJointClient.dispatcher.doApiRequest(new ApiRequest(5201), new EmptyApiCallback());
                }
            } else {
                throw new RuntimeException("install plugin failed!");
            }
        } catch (Throwable e) {
            Log.e("AMJointDispatcherClient", "installPlugin error", e);
        }
    }
}

/*
 * Calls AmJointClient.initSdk again with the params and callback stored on AMJointSdk, so the
 * retry is still subject to the two-second throttle.
 */
package app.calvinix;

import com.hihonor.appmarketjointsdk.sdk.AMJointSdk;
import com.hihonor.appmarketjointsdk.utils.AmJointLog;

public final class SdkInitRetryTask implements Runnable {

    @Override
    public final void run() {
        AmJointLog.d("AMJointDispatcherClient", "retry sdk init...");
        AmJointClient.initSdk(AMJointSdk.initParams, AMJointSdk.initCallback);
    }
}

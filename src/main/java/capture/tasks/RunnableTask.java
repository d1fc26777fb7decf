/*
 * Runnable whose field a selects the action on b. With 0 it tells a CaptureStartListener that
 * capture started; with any other value it reports a privacy-not-agreed failure to the APICallback
 * b and then sets AmJointClient.initState to 1.
 */
package capture.tasks;

import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.cons.ErrorCode;

import app.calvinix.AmJointClient;

public final class RunnableTask implements Runnable {
    public final int a;
    public final Object b;

    public RunnableTask(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((CaptureStartListener) this.b).onCaptureStart();
                break;
            default:
                APICallback aPICallback = (APICallback) this.b;
                if (aPICallback != null) {
                    aPICallback.onFailure(ErrorCode.USER_PRIVACY_NOT_AGREE.getCode(), ErrorCode.USER_PRIVACY_NOT_AGREE.getMessage());
                }
                // Set even when b is null and no callback was told.
                AmJointClient.initState = 1;
                break;
        }
    }
}

/*
 * Runnable whose field a selects one of two deliveries. With 0 it hands the saved-file results in
 * c to the image-saved callback of bundle b; with any other value it reports the ApiResult b to
 * the APICallback c.
 */
package capture.tasks;

import android.text.TextUtils;

import androidx.camera.core.ImageCapture;

import com.hihonor.appmarketjointsdk.bean.ApiResult;
import com.hihonor.appmarketjointsdk.callback.APICallback;
import com.hihonor.appmarketjointsdk.callback.RESULT;

import java.util.Objects;

public final class ResultDelivery implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public ResultDelivery(Object obj, int i, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                CaptureCallbacks captureCallbacks = (CaptureCallbacks) this.b;
                ImageCapture.OutputFileResults outputFileResults = (ImageCapture.OutputFileResults) this.c;
                ImageCapture.OnImageSavedCallback imageSavedCallback = captureCallbacks.getImageSavedCallback();
                // Throws NullPointerException before anything is delivered if the bundle has no
                // saved callback or the results are null.
                Objects.requireNonNull(imageSavedCallback);
                Objects.requireNonNull(outputFileResults);
                imageSavedCallback.onImageSaved(outputFileResults);
                break;
            default:
                ApiResult apiResult = (ApiResult) this.b;
                APICallback aPICallback = (APICallback) this.c;
                if (apiResult.resultCode == RESULT.OK.getCode()) {
                    // On success the result text is passed on, unless it is null or empty, in
                    // which case OK's message is used instead.
                    aPICallback.onSuccess(!TextUtils.isEmpty(apiResult.result) ? apiResult.result : RESULT.OK.getErrorMsg());
                } else {
                    // Any other code is passed through unchanged as the failure code, with FAIL's
                    // message as the fallback text.
                    aPICallback.onFailure(apiResult.resultCode, !TextUtils.isEmpty(apiResult.result) ? apiResult.result : RESULT.FAIL.getErrorMsg());
                }
                break;
        }
    }
}

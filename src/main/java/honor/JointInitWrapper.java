package honor;

import com.hihonor.appmarketjointsdk.callback.APICallback;

import network2.RequestCallback;

/**
 * Passes the Honor SDK init outcome on to a RequestCallback: success gives the result text to
 * onResult, failure its message to onFailure.
 */
public final class JointInitWrapper implements APICallback {

    public final RequestCallback callback;

    public JointInitWrapper(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String resultMessage) {
        callback.onResult(resultMessage);
    }

    @Override
    public final void onFailure(int resultCode, String resultMessage) {
        callback.onFailure(resultMessage);
    }
}

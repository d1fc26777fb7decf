/*
 * Success passes the SDK text to JointLoginHelper.dispatch, which parses it and can still report a
 * login error; failure bypasses the helper.
 */
package honor;

import com.hihonor.appmarketjointsdk.callback.APICallback;

/**
 * Passes the Honor sign-in outcome to the login callback through JointLoginHelper.
 */
public final class JointLoginWrapper implements APICallback {

    public final JointLoginHelper helper;
    public final JointLoginHelper.ThirdPartyLoginCallback callback;

    public JointLoginWrapper(JointLoginHelper helper, JointLoginHelper.ThirdPartyLoginCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String resultMessage) {
        helper.dispatch(resultMessage, callback);
    }

    @Override
    public final void onFailure(int resultCode, String resultMessage) {
        // resultCode is dropped; only the SDK's message reaches the callback.
        callback.onThirdPartyError(resultMessage);
    }
}

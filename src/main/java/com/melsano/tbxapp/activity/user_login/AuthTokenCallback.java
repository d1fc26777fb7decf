/*
 * Handles the token that ActivationClient delivers. It stores the token in App and asks for an ad
 * id, whose reply goes to AdIdCallback. It then sends the page's activation reports.
 */
package com.melsano.tbxapp.activity.user_login;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import app.util2.ActivationClient;

public final class AuthTokenCallback implements ActivationClient.TokenListener {
    public final MsgCodeLoginActivity activity;

    public AuthTokenCallback(MsgCodeLoginActivity msgCodeLoginActivity) {
        this.activity = msgCodeLoginActivity;
    }

    @Override
    public void onToken(String token) {
       App.instance.imei = token;

        BActivity activity = this.activity;
        // AdIdCallback keeps this callback so that it can reach the same page's helper later.
        activity.activityOperateHelper.getAdId(token, new AdIdCallback(this));

        activity.operateRecorder.getHuaweiToken("1");

        activity.honorFeedbackUtils.feedback("10001");
        activity.viVoUtils.report("ACTIVATION");
    }
}

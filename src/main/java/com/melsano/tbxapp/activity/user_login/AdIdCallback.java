package com.melsano.tbxapp.activity.user_login;

import network2.RequestCallback2;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.AdIdBean;

/**
 * Reports event "1" with the fetched ad id, through the activity held by the token callback.
 */
public final class AdIdCallback extends RequestCallback2 {
    public final AuthTokenCallback tokenCallback;

    public AdIdCallback(AuthTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public void onResult(Object object) {
        AdIdBean adIdBean = (AdIdBean) object;
        BActivity bActivity = this.tokenCallback.activity;
        bActivity.activityOperateHelper.reportEvent("1",
                adIdBean.getAdid(),
                "", "");
    }
}

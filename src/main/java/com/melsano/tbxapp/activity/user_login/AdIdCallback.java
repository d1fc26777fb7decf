/*
 * Takes the ad-id reply for an activation token and passes its id, with fixed other arguments, to
 * the helper of the page that the token callback holds.
 */
package com.melsano.tbxapp.activity.user_login;

import com.melsano.tbxapp.http.manager.OnCBack;
import com.melsano.tbxapp.bean.AdIdBean;

public final class AdIdCallback extends OnCBack<AdIdBean> {
    public final AuthTokenCallback tokenCallback;

    public AdIdCallback(AuthTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public void onSuccess(AdIdBean adIdBean) {
        this.tokenCallback.activity.activityOperateHelper.httpOppoAdvertisement("1",
                adIdBean.getAdid(),
                "", "");
    }
}

package com.melsano.tbxapp.http;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteRecordBean;
import com.melsano.tbxapp.bean.BRes;

/**
 * Gson type token for BRes<InviteRecordBean>; subclassing keeps the generic argument.
 */
class HttpInviterServerToken1 extends TypeToken<BRes<InviteRecordBean>> {
    public HttpInviterServerToken1() {
    }
}

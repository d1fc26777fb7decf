/*
 * Captures BRes<InviteRecordBean> for Gson, so the reply's data parses as that bean.
 */
package com.melsano.tbxapp.http;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteRecordBean;
import com.melsano.tbxapp.bean.BRes;

class InviteRecordToken extends TypeToken<BRes<InviteRecordBean>> {
    public InviteRecordToken() {
    }
}

/*
 * Captures BRes<InviteBandBean> for Gson, so the reply's data parses as an InviteBandBean.
 */
package com.melsano.tbxapp.http;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteBandBean;
import com.melsano.tbxapp.bean.BRes;

class InviteBandToken extends TypeToken<BRes<InviteBandBean>> {
    public InviteBandToken() {
    }
}

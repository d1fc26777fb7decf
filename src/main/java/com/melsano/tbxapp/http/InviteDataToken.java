/*
 * Captures BRes<InviteDataBean> for Gson, so the reply's data parses as an InviteDataBean.
 */
package com.melsano.tbxapp.http;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteDataBean;
import com.melsano.tbxapp.bean.BRes;

class InviteDataToken extends TypeToken<BRes<InviteDataBean>> {
    public InviteDataToken() {
    }
}

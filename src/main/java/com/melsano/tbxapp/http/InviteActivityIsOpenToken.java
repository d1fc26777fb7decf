/*
 * Captures BRes<InviteActivityIsOpenBean> for Gson, so the reply's data parses as that bean.
 */
package com.melsano.tbxapp.http;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteActivityIsOpenBean;
import com.melsano.tbxapp.bean.BRes;

class InviteActivityIsOpenToken extends TypeToken<BRes<InviteActivityIsOpenBean>> {
}

/*
 * Captures BRes<IsSignBean> for Gson, so the reply's data parses as an IsSignBean.
 */
package com.melsano.tbxapp.http;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.IsSignBean;
import com.melsano.tbxapp.bean.BRes;

class SignStatusToken extends TypeToken<BRes<IsSignBean>> {
    public SignStatusToken() {
    }
}

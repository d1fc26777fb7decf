/*
 * Captures BRes<DataStrBean> for Gson, so the reply's data parses as DataStrBean.
 */
package com.melsano.tbxapp.http;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

class InviteDataStrToken extends TypeToken<BRes<DataStrBean>> {
    public InviteDataStrToken() {
    }
}

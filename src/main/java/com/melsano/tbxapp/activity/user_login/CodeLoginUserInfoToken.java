/*
 * The subclass keeps the full generic type, letting Gson read the code-login reply as
 * BRes<UserInfoModel>.
 */
package com.melsano.tbxapp.activity.user_login;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;

class CodeLoginUserInfoToken extends TypeToken<BRes<UserInfoModel>> {
    public CodeLoginUserInfoToken() {
    }
}

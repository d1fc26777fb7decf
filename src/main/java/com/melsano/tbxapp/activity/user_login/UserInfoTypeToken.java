/*
 * A named Gson TypeToken subclass that captures the generic response type BRes<UserInfoModel> at
 * runtime.
 */
package com.melsano.tbxapp.activity.user_login;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;

class UserInfoTypeToken extends TypeToken<BRes<UserInfoModel>> {
    public UserInfoTypeToken() {
    }
}

/*
 * A Gson type token for BRes<UserInfoModel>, which keeps the generic argument available at
 * runtime.
 */
package com.melsano.tbxapp.wxapi;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;

class UserInfoTypeToken extends TypeToken<BRes<UserInfoModel>> {
}

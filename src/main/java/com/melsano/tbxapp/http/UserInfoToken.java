/*
 * Captures BRes<UserInfoModel> for Gson, so data parses as UserInfoModel.
 */
package com.melsano.tbxapp.http;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;

class UserInfoToken extends TypeToken<BRes<UserInfoModel>> {
}

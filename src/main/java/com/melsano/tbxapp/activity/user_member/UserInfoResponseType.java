/*
 * Carries the generic type BRes<UserInfoModel> so Gson can parse the account response used by
 * refreshUserInfo.
 */
package com.melsano.tbxapp.activity.user_member;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;

class UserInfoResponseType extends TypeToken<BRes<UserInfoModel>> {
    public UserInfoResponseType() {
    }
}

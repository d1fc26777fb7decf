package com.melsano.tbxapp.activity.manager_r_code;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;

/**
 * gson解析相关配置
 */
class UserInfoTypeToken extends TypeToken<BRes<UserInfoModel>> {
}

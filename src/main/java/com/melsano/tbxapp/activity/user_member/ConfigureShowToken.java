/*
 * Subclassing keeps the type argument at runtime, so Gson can parse the reply as
 * BRes<ConfigureShowBean>.
 */
package com.melsano.tbxapp.activity.user_member;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.ConfigureShowBean;

// 显示配置接口返回数据的类型
class ConfigureShowToken extends TypeToken<BRes<ConfigureShowBean>> {
    public ConfigureShowToken() {}
}

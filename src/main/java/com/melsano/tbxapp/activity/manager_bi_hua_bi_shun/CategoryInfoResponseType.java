package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.CateagoryInfoBean;
import com.melsano.tbxapp.bean.BRes;

// 类型定义
class CategoryInfoResponseType extends TypeToken<BRes<CateagoryInfoBean>> {}

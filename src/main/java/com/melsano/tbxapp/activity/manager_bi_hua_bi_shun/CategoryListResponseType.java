package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.CategoryStrokeOrderean;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

// 类型定义
class CategoryListResponseType extends TypeToken<BRes<List<CategoryStrokeOrderean>>> {}

package com.melsano.tbxapp.activity.content_article;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_article.bean.CompositionDetailsBean;
import com.melsano.tbxapp.bean.BRes;

/** 作文详情页请求 */
class CompositionDetailsTypeToken extends TypeToken<BRes<CompositionDetailsBean>> {
}

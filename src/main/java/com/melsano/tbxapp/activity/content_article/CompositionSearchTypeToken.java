package com.melsano.tbxapp.activity.content_article;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_article.bean.CompositionListBean;
import com.melsano.tbxapp.bean.BRes;

/** 作文搜索请求 */
class CompositionSearchTypeToken extends TypeToken<BRes<CompositionListBean>> {
}

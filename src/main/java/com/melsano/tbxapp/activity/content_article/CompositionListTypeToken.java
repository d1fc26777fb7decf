package com.melsano.tbxapp.activity.content_article;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_article.bean.CompositionListBean;
import com.melsano.tbxapp.bean.BRes;

/** 作文列表请求 */
class CompositionListTypeToken extends TypeToken<BRes<CompositionListBean>> {
}

package com.melsano.tbxapp.activity.content_article;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_article.bean.CompositionClassifyBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

/** 作文分类请求 */
class CompositionClassifyTypeToken extends TypeToken<BRes<List<CompositionClassifyBean>>> {
}

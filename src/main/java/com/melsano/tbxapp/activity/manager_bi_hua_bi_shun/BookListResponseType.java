package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.DorbeVioBookListBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

/**
 * Gson type token for decoding a BRes response whose payload is a list of DorbeVioBookListBean
 * entries.
 */
class BookListResponseType extends TypeToken<BRes<List<DorbeVioBookListBean>>> {}

package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;

/**
 * Gson type token for decoding a click-report response as BRes with an untyped payload.
 */
class AddClickResultType extends TypeToken<BRes<Object>> {
}

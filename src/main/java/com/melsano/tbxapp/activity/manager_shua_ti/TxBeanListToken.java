/*
 * Gson type token for a BRes response that wraps a list of TxBean items.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.TxBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

class TxBeanListToken extends TypeToken<BRes<List<TxBean>>> {
}

/*
 * Captures the generic BRes<SpellListResponse> type so Gson can deserialise the spell list
 * response despite type erasure.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.SpellListResponse;
import com.melsano.tbxapp.bean.BRes;

class SpellListType extends TypeToken<BRes<SpellListResponse>> {
    public SpellListType() {
    }
}

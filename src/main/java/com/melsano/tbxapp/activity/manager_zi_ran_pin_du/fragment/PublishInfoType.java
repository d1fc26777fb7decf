/*
 * Captures the generic BRes<PublishInfoResponse> type so Gson can deserialise the publisher
 * response despite type erasure.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.PublishInfoResponse;
import com.melsano.tbxapp.bean.BRes;

class PublishInfoType extends TypeToken<BRes<PublishInfoResponse>> {
    public PublishInfoType() {
    }
}

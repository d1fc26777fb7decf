/*
 * Ends the period, subject, press cascade in SwitchSubjectPressActivity. It fills the press
 * adapter and then either reselects the stored publishId or selects the first press and records
 * its id and name.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQPressBean;

import network2.RequestCallback;

import java.util.List;

public final class PressListCallback extends RequestCallback<List<BQPressBean>> {

    public final SwitchSubjectPressActivity activity;
    public final boolean keepSelection;

    public PressListCallback(SwitchSubjectPressActivity activity, boolean keepSelection) {
        this.activity = activity;
        this.keepSelection = keepSelection;
    }

    @Override
    public void onResult(List<BQPressBean> result) {
        activity.pressAdapter.setItems(result);

        if (keepSelection) {
            // publishId is not updated here, so an id missing from the new list stays stored as it
            // is.
            activity.pressAdapter.select(activity.publishId);
        } else {
            // Position 0 is selected even for an empty list, but the publish fields change only
            // when a first item exists.
            activity.pressAdapter.setSelectedPosition(0);

            if (result.size() > 0) {
                activity.publishId = result.get(0).getPublish_id();
                activity.publishName = result.get(0).getPublish_name();
            }
        }
    }
}

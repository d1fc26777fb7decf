/*
 * Fills the subject list in SwitchSubjectPressActivity and continues the cascade to presses. In
 * keep mode the stored courseId is reselected and presses reload keeping publishId. Otherwise the
 * first subject becomes the course and presses reload from their first entry.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQSubjectBean;

import network2.RequestCallback;

import java.util.List;

public final class SubjectListCallback extends RequestCallback<List<BQSubjectBean>> {

    public final SwitchSubjectPressActivity activity;
    public final boolean keepSelection;

    public SubjectListCallback(SwitchSubjectPressActivity activity, boolean keepSelection) {
        this.activity = activity;
        this.keepSelection = keepSelection;
    }

    @Override
    public void onResult(List<BQSubjectBean> result) {
        activity.subjectAdapter.setItems(result);
        if (keepSelection) {

            activity.subjectAdapter.select(activity.courseId);

            // Unlike PeriodListCallback, an empty result stops the cascade here, so the press list
            // keeps its old items.
            if (result.size() > 0) {
                // 刷新版本列表
                activity.server.loadPresses(
                        activity.courseId,
                        new PressListCallback(activity, true));
            }
        } else {
            // Position 0 is selected even for an empty list; the course fields change only when an
            // item exists.
            activity.subjectAdapter.setSelectedPosition(0);

            if (result.size() > 0) {
                activity.courseId = result.get(0).getCourse_id();
                activity.courseName = result.get(0).getCourse_name();

                activity.server.loadPresses(
                        result.get(0).getCourse_id(),
                        new PressListCallback(activity, false));
            }
        }
    }
}

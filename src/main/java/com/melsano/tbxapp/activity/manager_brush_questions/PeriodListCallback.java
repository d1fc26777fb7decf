/*
 * Fills the period list and starts the cascade down to subjects and then presses. With
 * keepSelection the stored periodId is reselected and subjects reload keeping their own
 * selections. Otherwise the first period is selected and stored, and subjects reload from their
 * first entry.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQClassifyBean;

import network2.RequestCallback;

import java.util.List;

public final class PeriodListCallback extends RequestCallback<List<BQClassifyBean>> {

    public final SwitchSubjectPressActivity activity;
    public final boolean keepSelection; // 是否保持选中状态

    public PeriodListCallback(SwitchSubjectPressActivity activity, boolean keepSelection) {
        this.activity = activity;
        this.keepSelection = keepSelection;
    }

    @Override
    public void onResult(List<BQClassifyBean> result) {
        activity.gradeAdapter.setItems(result);
        // In keep mode subjects reload even when result is empty or does not contain periodId.
        if (keepSelection) {
            activity.gradeAdapter.select(activity.periodId);

            // 刷新下级科目目录
            activity.server.loadSubjects(
                    activity.periodId,
                    new SubjectListCallback(activity, true));
        } else if (result.size() > 0) {
            // An empty result skips this branch, so periodId and the subject list stay unchanged.
            activity.gradeAdapter.setSelectedPosition(0);

            activity.periodId = result.get(0).getPeriod_id();
            activity.periodName = result.get(0).getPeriod_name();

            activity.server.loadSubjects(
                    result.get(0).getPeriod_id(),
                    new SubjectListCallback(activity, false));
        }
    }
}

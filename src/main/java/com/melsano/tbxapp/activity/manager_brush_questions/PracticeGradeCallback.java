/*
 * Fills the practise adapter of VideoToQuestionsActivity from a grade result and picks the synced
 * practise. It then requests units and videos for the activity's gradeId and that practise through
 * VideoUnitLoadCallback.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;

import network2.RequestCallback;

public final class PracticeGradeCallback extends RequestCallback<BQGradeBean> {

    public final VideoToQuestionsActivity activity;

    public PracticeGradeCallback(VideoToQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(BQGradeBean result) {
        activity.gradeAdapter.setList(result.getPractises());


        if (activity.gradeAdapter.getItemCount() > 0) {
            // When the list is empty or nothing is selected (-1), practiseId keeps its earlier
            // value for the request below.
            int selectedIndex = activity.gradeAdapter.selectSyncPractise();
            if (selectedIndex > -1) {
                activity.practiseId = activity.gradeAdapter.getItem(selectedIndex).getPractise_id();
                activity.gradeAdapter.getItem(selectedIndex).getPractise_name();
            }
        }

        // gradeId is not set in this callback, so it must already be on the activity.
        activity.server.loadUnitAndVideo(
                activity.gradeId,
                activity.practiseId,
                new VideoUnitLoadCallback(activity));
    }
}

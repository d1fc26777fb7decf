/*
 * Handles a tap on a period row in SwitchSubjectPressActivity by marking it selected, recording
 * its id and name on the activity, and reloading that period's subjects.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQClassifyBean;

public final class PeriodItemClickListener implements AdapterView.OnItemClickListener {

    public final SwitchSubjectPressActivity activity;

    public PeriodItemClickListener(SwitchSubjectPressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.gradeAdapter.setSelectedPosition(position);

        BQClassifyBean classify = activity.gradeAdapter.getItem(position);
        activity.periodId = classify.getPeriod_id();
        activity.periodName = classify.getPeriod_name();

        // keepSelection false makes SubjectListCallback select the first subject and then load
        // presses from their first entry, so earlier course and press choices are replaced.
        activity.server.loadSubjects(
                classify.getPeriod_id(),
                new SubjectListCallback(activity, false));
    }
}

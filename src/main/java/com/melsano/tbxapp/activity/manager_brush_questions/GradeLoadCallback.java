/*
 * Handles the grade result for QuestionsListMainActivity by showing and storing the first grade,
 * filling the grade popup and practise adapter, and picking a practise. It then requests units and
 * videos for that grade and practise through UnitVideoLoadCallback. Last, it saves the period,
 * course, publish, grade and practise as JSON under one preference key, so the earlier activity
 * fields must already be set.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQParameterBean;

import app.util2.UserPrefs;
import network2.RequestCallback;

public final class GradeLoadCallback extends RequestCallback<BQGradeBean> {

    public final QuestionsListMainActivity activity;

    public GradeLoadCallback(QuestionsListMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BQGradeBean result) {
        // Assumes at least one grade; an empty grades list makes get(0) throw
        // IndexOutOfBoundsException.
        activity.binding.gradeText.setText(result.getGrades().get(0).getGrade_name());
        activity.binding.gradeText.setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.drawable.arrow_down_blue,
                0);

        activity.gradeId = result.getGrades().get(0).getGrade_id();
        activity.titleSuffix = result.getGrades().get(0).getGrade_name();

        activity.gradePopupHelper.setItems(result.getGrades());
        activity.practiseAdapter.setList(result.getPractises());

        if (activity.practiseAdapter.getItemCount() > 0) {
            int selectedIndex = activity.practiseAdapter.selectSyncPractise();
            // When selectSyncPractise returns -1, practiseId and practiseName keep their earlier
            // values, and those values go into both the request and the saved JSON.
            if (selectedIndex > -1) {
                activity.practiseId = activity.practiseAdapter.getItem(selectedIndex).getPractise_id();
                activity.practiseName = activity.practiseAdapter.getItem(selectedIndex).getPractise_name();
            }
        }

        // The next request starts before the JSON is saved. UnitVideoLoadCallback only reads
        // results onto the activity, so this order changes nothing saved here.
        activity.questionsServer.loadUnitAndVideo(
                activity.gradeId,
                activity.practiseId,
                new UnitVideoLoadCallback(activity));

        // 存储本地
        BQParameterBean parameterBean = new BQParameterBean();
        parameterBean.setPeriodId(activity.periodId);
        parameterBean.setPeriodName(activity.periodName);
        parameterBean.setCourseId(activity.courseId);
        parameterBean.setCourseName(activity.courseName);
        parameterBean.setPublishId(activity.publishId);
        parameterBean.setPublishName(activity.publishName);
        parameterBean.setGradeId(activity.gradeId);
        // titleSuffix was set to the first grade name above, so that name is what gets saved.
        parameterBean.setGradeName(activity.titleSuffix);
        parameterBean.setPractiseId(activity.practiseId);
        parameterBean.setPractiseName(activity.practiseName);
        String json = App.instance.gson.toJson(parameterBean);
        // Each successful load overwrites the selection saved earlier under this key.
        UserPrefs.putStringPref("brush_questions_parameter", json);
    }
}

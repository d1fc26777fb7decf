/*
 * Lets the user pick a question bank by period, subject and press from three side-by-side lists,
 * then returns the choice to the caller. The three lists each have their own adapter, and a
 * BrushQuestionsServer loads the data. On start, a previous choice stored as JSON in the
 * "brush_questions_parameter" preference is restored, and the period list is requested with a flag
 * telling whether a period was restored. Picking a subject records it and requests that subject's
 * presses. Picking a press only records it. The confirm view checks that all six id and name
 * fields are set, in period, subject, press order, before returning them as extras with RESULT_OK.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQParameterBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQPressBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQSubjectBean;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;

import app.brush.adapter.ClassifyAdapter;
import app.brush.adapter.PressAdapter;
import app.brush.adapter.SubjectAdapter;
import app.util2.ToastUtil;
import app.util2.UserPrefs;
import androidx.viewbinding.ViewBindings;
import ui.binding.ProfileInfoBinding;
import ui.binding.ThreeListsBinding;

/**
 * The six id and name strings hold the current selection and are shared by the list listeners, the
 * server callbacks and the confirm check.
 */
public class SwitchSubjectPressActivity extends BActivity implements View.OnClickListener {
    public String periodId, periodName;//大分类
    public String courseId, courseName;//学科
    public String publishId, publishName;//出版社
    public ThreeListsBinding binding;
    public BrushQuestionsServer server;
    public ClassifyAdapter gradeAdapter;
    public SubjectAdapter subjectAdapter;
    public PressAdapter pressAdapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are not applied until
        // setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_switch_questions, null, false);
        // Tracks the id being looked up, so the exception names the first view that was not found.
        // For example, if lv2 is absent, missingId is R.id.lv2 when the lookup chain stops.
        int missingId = R.id.appPar;
        View includedInfo = ViewBindings.findChildViewById(root, R.id.appPar);
        if (includedInfo != null) {
            ProfileInfoBinding infoBinding = ProfileInfoBinding.bind(includedInfo);
            missingId = R.id.lv1;
            ListView firstList = (ListView) ViewBindings.findChildViewById(root, R.id.lv1);
            if (firstList != null) {
                missingId = R.id.lv2;
                ListView secondList = (ListView) ViewBindings.findChildViewById(root, R.id.lv2);
                if (secondList != null) {
                    missingId = R.id.lv3;
                    ListView thirdList = (ListView) ViewBindings.findChildViewById(root, R.id.lv3);
                    if (thirdList != null) {
                        missingId = R.id.tvConfirm;
                        TextView label = (TextView) ViewBindings.findChildViewById(root, R.id.tvConfirm);
                        if (label != null) {
                            // The layout's root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout rootLayout = (LinearLayout) root;
                            binding = new ThreeListsBinding(rootLayout, infoBinding, firstList, secondList, thirdList, label);
                            setContentView(rootLayout);
                            setStatusBarDark();
                            binding.includedInfo.subtitleText.setText("切换题库");
                            // Both views route to onClick, which dispatches on the clicked view's
                            // id.
                            binding.includedInfo.avatarImage.setOnClickListener(this);
                            binding.label.setOnClickListener(this);
                            server = new BrushQuestionsServer(this);
                            gradeAdapter = new ClassifyAdapter(this);
                            binding.firstList.setAdapter(gradeAdapter);
                            binding.firstList.setOnItemClickListener(new PeriodItemClickListener(this));
                            subjectAdapter = new SubjectAdapter(this);
                            binding.secondList.setAdapter(subjectAdapter);
                            // Subject tap: it highlights the row, stores the course id and name,
                            // then asks the server for that course's presses.
                            binding.secondList.setOnItemClickListener((parent, view, position, id) -> {
                                subjectAdapter.setSelectedPosition(position);
                                BQSubjectBean bean = subjectAdapter.getItem(position);
                                courseId = bean.getCourse_id();
                                courseName = bean.getCourse_name();
                                server.loadPresses(bean.getCourse_id(), new PressListCallback(this, false));
                            });
                            pressAdapter = new PressAdapter(this);
                            binding.thirdList.setAdapter(pressAdapter);
                            // Press tap only records the press. It makes no server call.
                            binding.thirdList.setOnItemClickListener((parent, view, position, id) -> {
                                pressAdapter.setSelectedPosition(position);
                                BQPressBean bean = pressAdapter.getItem(position);
                                publishId = bean.getPublish_id();
                                publishName = bean.getPublish_name();
                            });
                            // A stored value overrides all six selection fields at once. When the
                            // preference is empty, they stay null.
                            if (!TextUtils.isEmpty(UserPrefs.getStringPref("brush_questions_parameter"))) {
                                String data = UserPrefs.getStringPref("brush_questions_parameter");
                                // Gson throws JsonSyntaxException if the stored text is not valid
                                // JSON for BQParameterBean.
                                BQParameterBean parameter = (BQParameterBean) App.instance.gson.fromJson(data, new TypeToken<BQParameterBean>() {
                                }.getType());
                                periodId = parameter.getPeriodId();
                                periodName = parameter.getPeriodName();
                                courseId = parameter.getCourseId();
                                courseName = parameter.getCourseName();
                                publishId = parameter.getPublishId();
                                publishName = parameter.getPublishName();
                            }
                            // The callback's flag is true exactly when a period id was restored,
                            // and false when there is none.
                            if (TextUtils.isEmpty(periodId)) {
                                server.loadClassifies(new PeriodListCallback(this, false));
                            }else{
                                server.loadClassifies(new PeriodListCallback(this, true));
                            }
                            // Returning here is what skips the exception below. It is reached only
                            // after every required view was found.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two cases fall through and do nothing.
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvConfirm:
                // The checks run in order and stop at the first gap. For example, a restored
                // period and subject with no press yet shows only the third message.
                if (TextUtils.isEmpty(periodId) || TextUtils.isEmpty(periodName)) {
                    ToastUtil.show("请选择大分类");
                    return;
                } else if (TextUtils.isEmpty(courseId) || TextUtils.isEmpty(courseName)) {
                    ToastUtil.show("请选择学科");
                    return;
                } else if (TextUtils.isEmpty(publishId) || TextUtils.isEmpty(publishName)) {
                    ToastUtil.show("请选择出版社");
                    return;
                }
                // The result carries all six selection values under snake_case keys.
                Intent intent = new Intent();
                intent.putExtra("period_id", periodId);
                intent.putExtra("period_name", periodName);
                intent.putExtra("course_id", courseId);
                intent.putExtra("course_name", courseName);
                intent.putExtra("publish_id", publishId);
                intent.putExtra("publish_name", publishName);
                // Sets RESULT_OK before finish, so the caller receives the selection together with
                // the closing of this screen.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}

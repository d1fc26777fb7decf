/*
 * Shows chapter practice for one course and grade taken from the VideoCourseQuestionsBean passed
 * in the "data" extra. A horizontal RecyclerView lists practise types returned by loadGrade.
 * Selecting a type reloads the unit list and matching videos for the current grade and that type.
 * The unit list loads child chapters lazily on the first toggle and afterwards only shows or hides
 * them. Opening a unit or child starts CustomQuestionTypeActivity with a title built by
 * buildTitlePrefix plus the unit name. The video button plays the single matching video directly
 * or offers a picker when there are several.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoCourseQuestionsBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQVideoBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter.PractiseAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;

import app.brush.adapter.GradeAdapter;
import app.brush.adapter.UnitAdapter;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;
import dialog.BQVideoPickerDialog;
import java.util.ArrayList;
import ui.binding.ItemDualIconBinding;
import ui.binding.ListButtonBinding;

/**
 * Selection state lives in public fields that the adapters' listeners and the server callbacks
 * read and write.
 */
public class VideoToQuestionsActivity extends BActivity implements View.OnClickListener {
    /**
     * The preset values are replaced in onCreate by those in the "data" extra. gradeId, gradeName
     * and practiseId start as null.
     */
    public String periodName = "小学", gradeId, gradeName, courseId = "11", courseName = "语文", publishId = "101", publishName = "部编版", practiseId;//当前选中的年级、练习类型
    public ListButtonBinding binding;
    public VideoCourseQuestionsBean courseQuestions;
    /**
     * A raw list. onClick casts its elements to BQVideoBean, so only that type may be stored in
     * it.
     */
    public ArrayList videoList;
    public BrushQuestionsServer server;
    public PractiseAdapter gradeAdapter;
    public UnitAdapter unitAdapter;

    public static final int DEFAULT_FLAG = 0b000000;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_video_to_questions, null, false);
        // Same lookup pattern as the other screens: missingId names the first view not found.
        int missingId = R.id.appPar;
        View searchLayout = ViewBindings.findChildViewById(root, R.id.appPar);
        if (searchLayout != null) {
            ItemDualIconBinding searchLayoutBinding = ItemDualIconBinding.bind(searchLayout);
            missingId = R.id.btnVideo;
            Button button = (Button) ViewBindings.findChildViewById(root, R.id.btnVideo);
            if (button != null) {
                missingId = R.id.linearLayout;
                // This view is only checked for presence and is not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout) != null) {
                    missingId = R.id.lv_unit;
                    ListView listView = (ListView) ViewBindings.findChildViewById(root, R.id.lv_unit);
                    if (listView != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.tvGrade;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvGrade);
                            if (titleText != null) {
                                missingId = R.id.tvNoData;
                                TextView subText = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoData);
                                if (subText != null) {
                                    missingId = R.id.tvSwitch;
                                    TextView emptyText = (TextView) ViewBindings.findChildViewById(root, R.id.tvSwitch);
                                    if (emptyText != null) {
                                        LinearLayout rootLayout = (LinearLayout) root;
                                        binding = new ListButtonBinding(rootLayout, searchLayoutBinding, button, listView, recyclerView, titleText, subText, emptyText);
                                        setContentView(rootLayout);
                                        binding.searchLayout.leftIcon.setOnClickListener(this);
                                        binding.emptyText.setOnClickListener(this);
                                        binding.titleText.setOnClickListener(this);
                                        binding.button.setOnClickListener(this);
                                        binding.searchLayout.subtitleText.setText("章节练习");
                                        // The "data" extra must be a VideoCourseQuestionsBean. If
                                        // it is absent, the getter call on the next line throws
                                        // NullPointerException.
                                        courseQuestions = (VideoCourseQuestionsBean) getIntent().getSerializableExtra("data");
                                        periodName = courseQuestions.getPeriod_name();
                                        courseId = courseQuestions.getCourse_id();
                                        courseName = courseQuestions.getCourse_name();
                                        publishId = courseQuestions.getPublish_id();
                                        publishName = courseQuestions.getPublish_name();
                                        gradeId = courseQuestions.getGrade_id();
                                        gradeName = courseQuestions.getGrade_name();
                                        binding.titleText.setText(gradeName);
                                        // Starts as "2", so unit loads and detail screens use that
                                        // practise type until the user picks one.
                                        practiseId = "2";
                                        videoList = new ArrayList();
                                        server = new BrushQuestionsServer(this);
                                        new GradeAdapter(this);
                                        gradeAdapter = new PractiseAdapter();
                                        // A practise-type tap highlights the item, switches
                                        // practiseId, and reloads units and videos for the current
                                        // grade.
                                        gradeAdapter.setOnItemClickListener((adapter, view, position) -> {
                                            gradeAdapter.selectItem(position);
                                            BQGradeBean.Practises practises = gradeAdapter.getItem(position);
                                            practiseId = practises.getPractise_id();
                                            String practiseName = practises.getPractise_name();
                                            server.loadUnitAndVideo(gradeId, practiseId, new VideoUnitLoadCallback(this));
                                        });
                                        binding.recyclerView.setAdapter(gradeAdapter);
                                        // Lays the practise types out in one horizontal row.
                                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false));
                                        binding.recyclerView.addItemDecoration(createItemDecoration(R.dimen.dimen_7f0700bd, R.dimen.dimen_7f0700c9, R.color.BC0D0D0));
                                        /*unit_list*/
                                        unitAdapter = new UnitAdapter(this);
                                        unitAdapter.listener = new UnitAdapter.UnitActionListener() {
                                            @Override
                                            public void onUnitToggle(int position, BQUnitBean unitBean) {
                                                // Only an is_leaf value of exactly "0" expands. Any
                                                // other value, including null, shows the toast
                                                // instead, because "0".equals tolerates null.
                                                if ("0".equals(unitBean.getIs_leaf())) {//有子章节
                                                    // On the first toggle there are no children yet, so
                                                    // they are requested from the server. The row
                                                    // position is passed to the callback so it can find
                                                    // the unit again.
                                                    if (unitBean.getChild() == null) {//未加载子节点
                                                        server.loadUnitChildren(gradeId, practiseId, unitBean.getUnit_id(), new VideoChildUnitCallback(VideoToQuestionsActivity.this, position));
                                                    } else {//已加载子节点
                                                        // After the children are loaded, each toggle flips
                                                        // their visibility and redraws the whole list
                                                        // without a new request.
                                                        if (unitBean.isShowChild()) {
                                                            unitBean.setShowChild(false);
                                                        } else {
                                                            unitBean.setShowChild(true);
                                                        }
                                                        unitAdapter.notifyDataSetChanged();
                                                    }
                                                } else {
                                                    ToastUtil.show("该章节暂无子章节");
                                                }
                                            }

                                            @Override
                                            public void onUnitDetail(int position, BQUnitBean unitBean) {
                                                // The title is the prefix plus the unit name. For
                                                // example, period "小学", course "语文" and publish
                                                // "部编版" with an empty grade name give "小学语文部编版"
                                                // followed by the unit name.
                                                CustomQuestionTypeActivity.start(currentActivity, unitBean.getUnit_id(), practiseId, buildTitlePrefix(VideoToQuestionsActivity.this).concat(unitBean.getUnit_name()));
                                            }

                                            @Override
                                            public void onChildDetail(int position, BQUnitChildBean childBean) {
                                                // Same as the unit case, but it uses the child
                                                // chapter's id and name with the current practiseId.
                                                CustomQuestionTypeActivity.start(currentActivity, childBean.getUnit_id(), practiseId, buildTitlePrefix(VideoToQuestionsActivity.this).concat(childBean.getUnit_name()));
                                            }
                                        };
                                        binding.listView.setAdapter(unitAdapter);
                                        // String.concat throws NullPointerException on a null
                                        // argument, so the bean must supply non-null period,
                                        // course and publish names.
                                        binding.emptyText.setText(periodName.concat(courseName).concat(publishName));
                                        // Loading is shown before the first request, which asks
                                        // for the practise types of this course and press.
                                        showLoading();
                                        // The return below skips the exception, which is reached
                                        // only when a lookup failed.
                                        server.loadGrade(courseId, publishId, new PracticeGradeCallback(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.btnVideo:
                // Zero videos shows a toast. Exactly one is played at once. Two or more open a
                // picker dialog, and the chosen video is played.
                if (videoList.size() > 0) {
                    if (videoList.size() == 1) {
                        String id = ((BQVideoBean) videoList.get(0)).getId();
                        // Starts playback tagged "come_from_book", with an empty final argument.
                        VideoPlayerActivity.startFromCourse(currentActivity, "come_from_book", id, "");
                    } else {
                        new BQVideoPickerDialog(currentActivity, videoList, bqVideoBean ->
                                VideoPlayerActivity.startFromCourse(currentActivity, "come_from_book", bqVideoBean.getId(), "")
                        ).show();
                    }
                } else {
                    ToastUtil.show("未匹配到同步视频课程");
                }
                break;
        }
    }

    /*构建题库标题前缀*/
    public static String buildTitlePrefix(VideoToQuestionsActivity activity) {
        // The prefix is empty unless periodName is set. Each of course, publish and grade is then
        // appended only when non-empty. For example, "小学", "语文", an empty publish name and a null
        // grade give "小学语文". Static so the anonymous listener can call it with the outer activity.
        String titlePrefix = "";
        if (!TextUtils.isEmpty(activity.periodName)) {
            titlePrefix = titlePrefix.concat(activity.periodName);
            titlePrefix = titlePrefix.concat(TextUtils.isEmpty(activity.courseName) ? "" : activity.courseName);
            titlePrefix = titlePrefix.concat(TextUtils.isEmpty(activity.publishName) ? "" : activity.publishName);
            titlePrefix = titlePrefix.concat(TextUtils.isEmpty(activity.gradeName) ? "" : activity.gradeName);
        }
        return titlePrefix;
    }
}

/*
 * Chapter-practice home screen: the user picks a period, course and textbook edition, then a grade
 * and a practice type, and gets units to practise. refreshHeader shows the current selection and
 * requests grades through GradeLoadCallback. Tapping a practice type stores it and loads units and
 * videos through UnitVideoLoadCallback. Units with children fetch them on first expand, and
 * opening a unit or child starts CustomQuestionTypeActivity, with rows past position 1 requiring
 * valid membership. The fields below hold the current selection that click handlers and server
 * requests read, so they must be set before those run.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_video.VideoPlayerActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQVideoBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter.PractiseAdapter;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;
import com.melsano.tbxapp.activity.user_member.MembersActivity;
import com.melsano.tbxapp.manager.MembershipDateUtils;
import com.melsano.tbxapp.widget.xpopup.XPopupScreenGrade;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

import app.brush.adapter.GradeAdapter;
import app.brush.adapter.UnitAdapter;
import app.util2.ToastUtil;
import dialog.BQVideoPickerDialog;
import ui.binding.ActivityQuestionsListMainBinding;

public class QuestionsListMainActivity extends BActivity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imgBack:
				finish();
				break;
			// 同步视频课程
			case R.id.syncButton:
				// Plays the only matched video directly, offers a picker when there are several,
				// and shows a toast when none matched; videoList starts empty in onCreate, so the
				// toast appears until videos are added.
				if (videoList.size() > 0) {
					if (videoList.size() == 1) {
						String vid = videoList.get(0).getId();
						VideoPlayerActivity.startFromCourse(currentActivity, "come_from_book", vid, "");
					} else {
						new BQVideoPickerDialog(currentActivity, videoList, (video) -> VideoPlayerActivity.startFromCourse(currentActivity, "come_from_book", video.getId(), "")).show();
					}
				} else {
					ToastUtil.show("未匹配到同步视频课程");
				}
				break;
			case R.id.imgRight:
				ActivityLauncher.startActivity(currentActivity, QuestionsHistoryActivity.class);
				break;
			case R.id.gradeText:            // 切换年级
				String gradeString = binding.gradeText.getText().toString().trim();
				// With no grade label, only a toast is shown and the popup is not opened.
				if (TextUtils.isEmpty(gradeString)) {
					ToastUtil.show("获取年级数据异常");
					return;
				}
				// The popup is built once, anchored to contentLayout, and reused on later clicks;
				// either way the current gradeId is then marked as selected.
				if (gradePopup == null) {
					PopupInfo options = new PopupInfo();
					options.anchorView = binding.contentLayout;

					gradePopup = new XPopupScreenGrade(this, gradePopupHelper, new GradeSelectListener(this));
					gradePopup.popupInfo = options;
					gradePopup.show();
				} else {
					gradePopup.show();
				}
				gradePopupHelper.selectGrade(gradeId);
				break;
			case R.id.titleText:            // 切换学段、课程和版本
				Intent intent = new Intent(this, SwitchSubjectPressActivity.class);
				// The result returns to the handler registered in onCreate, which applies the new
				// period, course and edition.
				subjectLauncher.launch(intent);
				break;

		}
	}

	// dataBinding
	public ActivityQuestionsListMainBinding binding;
	// server
	public BrushQuestionsServer questionsServer;
	// popup
	public XPopupScreenGrade gradePopup;
	public GradeAdapter gradePopupHelper;
	// adapter
	public PractiseAdapter practiseAdapter;
	public UnitAdapter unitAdapter;

	/**
	 * These defaults equal the primary-school Chinese case, and onCreate sets all six again from
	 * the dataType extra.
	 */
	public String periodId = "1";
	public String periodName = "小学";
	public String courseId = "11";                 // 语文课程id
	public String courseName = "语文";
	public String publishId = "101";               // 部编版
	public String publishName = "部编版";
	public String practiseId;              // 题目类型id
	public String practiseName;            // 题目类型名称
	public String gradeId;                 // 年级id
	public String gradeName;               // 年级名称, picked in the grade popup
	public String titleSuffix;
	public ArrayList<BQVideoBean> videoList;
	// 学段, 年级课程同步切换
	public ActivityResultLauncher<Intent> subjectLauncher;

	/**
	 * When periodName is empty the whole title is empty, because the ternary covers the entire
	 * concatenation. Otherwise the present parts are joined without separators, e.g. 小学 + 语文 + 部编版
	 * with no titleSuffix gives 小学语文部编版.
	 */
	public static String buildTitle(QuestionsListMainActivity instance) {
		String title = TextUtils.isEmpty(instance.periodName) ? "" :
				instance.periodName + (
						TextUtils.isEmpty(instance.courseName) ? "" : instance.courseName)
						+ (TextUtils.isEmpty(instance.publishName) ? "" : instance.publishName)
						+ (TextUtils.isEmpty(instance.titleSuffix) ? "" : instance.titleSuffix);
		return title;
	}

	/** The grade popup's listener; SearchItemClickListener reaches this screen through it. */
	public static final class GradeSelectListener implements XPopupScreenGrade.GradeListener {
		public final QuestionsListMainActivity activity;

		public GradeSelectListener(QuestionsListMainActivity activity) {
			this.activity = activity;
		}
	}

	/** A grade picked in the popup becomes the title suffix of the units opened next. */
	public final void onGradeSelected() {
		titleSuffix = gradeName;
	}

	// MARK: - UI
	public final void refreshHeader() {
		// concat is used, so all three names must be non-null here.
		binding.titleText.setText(periodName.concat(courseName).concat(publishName));
		binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_points_all_task, 0);

		// 加载年级及题目类型
		String courseId = this.courseId;
		String publishId = this.publishId;
		questionsServer.loadGrade(courseId, publishId, new GradeLoadCallback(this));
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityQuestionsListMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.headerBar.leftIcon.setOnClickListener(this);
		binding.titleText.setOnClickListener(this);
		binding.gradeText.setOnClickListener(this);
		binding.syncButton.setOnClickListener(this);
		binding.headerBar.rightIcon.setOnClickListener(this);

		binding.headerBar.subtitleText.setText("章节练习");
		binding.headerBar.titleText.setVisibility(View.GONE);
		binding.headerBar.rightIcon.setVisibility(View.VISIBLE);
		binding.headerBar.rightIcon.setImageResource(R.mipmap.icon_history_shu_ti);

		// 根据入口类型设置学段、课程和版本
		switch (getIntent().getIntExtra("dataType", 0)) {
			case 4: // 初中语文
				periodId = "2";
				periodName = "初中";
				courseId = "21";
				courseName = "语文";
				publishId = "201";
				publishName = "部编版";
				break;
			case 3: // 小学数学
				periodId = "1";
				periodName = "小学";
				courseId = "12";
				courseName = "数学";
				publishId = "103";
				publishName = "人教版";
				break;
			case 2: // 小学英语
				periodId = "1";
				periodName = "小学";
				courseId = "13";
				courseName = "英语";
				publishId = "114";
				publishName = "PEP版";
				break;
			// A missing dataType extra reads as 0 and lands here. default has no break and falls
			// into case 1, so any unrecognised value selects period 1, course 11, edition 101.
			default: // 小学语文
			case 1: // 小学语文
				periodId = "1";
				periodName = "小学";
				courseId = "11";
				courseName = "语文";
				publishId = "101";
				publishName = "部编版";
				break;
		}
		// Created empty before any click can reach syncButton, so its size checks never see null.
		videoList = new ArrayList<>();

		// init
		questionsServer = new BrushQuestionsServer(this);
		gradePopupHelper = new GradeAdapter(this);
		practiseAdapter = new PractiseAdapter();
		// Selecting a practice type highlights it and stores its id and name, then loads units and
		// videos for the current gradeId with that practice id.
		practiseAdapter.setOnItemClickListener((adapter, view, position) -> {
			practiseAdapter.selectItem(position);
			BQGradeBean.Practises item = practiseAdapter.getItem(position);
			practiseId = item.getPractise_id();
			practiseName = item.getPractise_name();
			// 加载章节和视频
			String gradeId = this.gradeId;
			String practiseId = this.practiseId;
			questionsServer.loadUnitAndVideo(gradeId, practiseId, new UnitVideoLoadCallback(this));
		});
		binding.practiseRecycler.setAdapter(practiseAdapter);
		binding.practiseRecycler.setLayoutManager(new LinearLayoutManager(currentActivity,
				LinearLayoutManager.HORIZONTAL, false));
		binding.practiseRecycler.addItemDecoration(createItemDecoration(
				R.dimen.dimen_7f0700bd,
				R.dimen.dimen_7f0700c9,
				R.color.BC0D0D0));
		// unit
		unitAdapter = new UnitAdapter(this);
		unitAdapter.listener = new UnitAdapter.UnitActionListener() {
			@Override
			public void onUnitToggle(int position, BQUnitBean item) {
				// is_leaf "0" marks a unit with children. Children are fetched only while the
				// child list is still null, and the callback gets the row position. After that,
				// each tap only flips showChild and redraws the list.
				if ("0".equals(item.getIs_leaf())) {
					// 有子章节
					List<BQUnitChildBean> childList = item.getChild();
					if (childList == null) {
						String gradeId = QuestionsListMainActivity.this.gradeId;
						String practiseId = QuestionsListMainActivity.this.practiseId;
						String parentUnitId = item.getUnit_id();
						String parentUnitName = item.getUnit_name();
						questionsServer.loadUnitChildren(gradeId, practiseId, parentUnitId,
								new UnitChildLoadCallback(QuestionsListMainActivity.this, position));
					} else {
						if (item.isShowChild()) {
							item.setShowChild(false);
						} else {
							item.setShowChild(true);
						}
						unitAdapter.notifyDataSetChanged();
					}
				} else {
					// 无子章节
					ToastUtil.show("该章节暂无子章节");
				}
			}

			@Override
			public void onUnitDetail(int position, BQUnitBean item) {
				// Positions 0 and 1 are open to everyone. From position 2 on, a user without valid
				// membership is sent to MembersActivity instead; e.g. tapping position 2 without
				// membership opens the membership screen.
				if (position > 1 && !MembershipDateUtils.isVipValid()) {
					MembersActivity.startForAction(currentActivity);
				} else {
					String unitId = item.getUnit_id();
					// The heading passed on is buildTitle followed by the unit name, e.g. 小学语文部编版
					// plus the unit's name.
					CustomQuestionTypeActivity.start(currentActivity,
							unitId,
							practiseId,
							QuestionsListMainActivity.buildTitle(QuestionsListMainActivity.this)
									.concat(item.getUnit_name()));
				}
			}

			@Override
			public void onChildDetail(int position, BQUnitChildBean item) {
				// Same membership rule as for units, applied to the position handed in for the
				// child.
				if (position > 1 && !MembershipDateUtils.isVipValid()) {
					MembersActivity.startForAction(currentActivity);
				} else {
					String unitId = item.getUnit_id();
					CustomQuestionTypeActivity.start(currentActivity,
							unitId,
							practiseId,
							QuestionsListMainActivity.buildTitle(QuestionsListMainActivity.this)
									.concat(item.getUnit_name()));
				}
			}
		};
		binding.unitListView.setAdapter(unitAdapter);
		subjectLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				(result) -> {
					// Only RESULT_OK applies a choice. All six fields are replaced from the
					// returned extras, and refreshHeader reloads grades for the new course and
					// edition.
					if (result.getResultCode() == RESULT_OK) {
						Intent data = result.getData();
						periodId = data.getStringExtra("period_id");
						periodName = data.getStringExtra("period_name");
						courseId = data.getStringExtra("course_id");
						courseName = data.getStringExtra("course_name");
						publishId = data.getStringExtra("publish_id");
						publishName = data.getStringExtra("publish_name");
						// ui
						refreshHeader();
					}
				}
		);

		// 加载UI内容
		refreshHeader();
	}
}

/*
 * Shows the question categories of one unit and starts practice on the ones left selected.
 * onCreate reads the unit, practice type and heading from the intent, loads the categories through
 * loadUnitClassify and preselects each one with a count capped at ten. The submit click then packs
 * every selected item into a BanksListBean and passes the list, heading and unit id to
 * AnswerActivity.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitClassifyBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BanksListBean;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;

import java.util.ArrayList;
import java.util.List;

import app.brush.adapter.UnitClassifyAdapter;
import network2.RequestCallback;
import ui.binding.ActivityCustomQuestionTypeBinding;

public class CustomQuestionTypeActivity extends BActivity implements View.OnClickListener {
	/**
	 * The extra keys written here must match the ones onCreate reads.
	 */
	public static void start(Context context, String unitId, String practiseId, String msg) {
		Intent instance = new Intent(context, CustomQuestionTypeActivity.class);
		instance.putExtra("unitId", unitId);
		instance.putExtra("practise_id", practiseId);
		instance.putExtra("msg", msg);
		context.startActivity(instance);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.backButton:
				finish();
				break;
			case R.id.submitButton:
				// Each selected category is sent with its id and its capped count as a string,
				// e.g. initSubject 10 becomes "10". With none selected, AnswerActivity still
				// starts, with an empty list.
				ArrayList<BanksListBean> banks = new ArrayList<>();
				for (int i = 0; i < adapter.items.size(); i++) {
					BQUnitClassifyBean each = adapter.items.get(i);
					if (each.isSelect()) {
						banks.add(new BanksListBean(
								each.getCategory_id(),
								String.valueOf(each.getInitSubject())));
					}
				}
				// The heading forwarded is whatever titleText shows, which onCreate set from the
				// msg extra.
				String title = binding.titleText.getText().toString();
				String unitId = this.unitId;
				Intent intent = new Intent(this, AnswerActivity.class);
				intent.putExtra("title", title);
				intent.putExtra("unitId", unitId);
				intent.putParcelableArrayListExtra("banks", banks);
				startActivity(intent);
				break;
		}
	}

	public ActivityCustomQuestionTypeBinding binding;
	public BrushQuestionsServer questionsServer;
	public UnitClassifyAdapter adapter;
	// arguments
	public String unitId;
	public String practiseId;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityCustomQuestionTypeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.backButton.setOnClickListener(this);
		binding.submitButton.setOnClickListener(this);

		binding.syncText.setText("同步练习");
		// The status bar height is looked up by resource name. Without that dimension the id is 0
		// and the spacer collapses to height 0.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		int height = (resourceId > 0) ? getResources().getDimensionPixelSize(resourceId) : 0;
		ViewGroup.LayoutParams params = binding.statusBarView.getLayoutParams();
		params.height = height;
		binding.statusBarView.setLayoutParams(params);

		// argument
		unitId = getIntent().getStringExtra("unitId");
		practiseId = getIntent().getStringExtra("practise_id");
		String msg = getIntent().getStringExtra("msg");
		binding.titleText.setText(msg);

		// create
		questionsServer = new BrushQuestionsServer(this);

		// adapter
		adapter = new UnitClassifyAdapter(this);
		binding.listView.setAdapter(adapter);
		binding.listView.setOnItemClickListener(new EmptyItemClickListener());

		// 加载题型分类, 每类默认最多10题并全部选中
		questionsServer.loadUnitClassify(unitId, practiseId, new RequestCallback<List<BQUnitClassifyBean>>() {
			@Override
			public void onResult(List<BQUnitClassifyBean> array) {
				for (int i = 0; i < array.size(); i++) {
					// total must be a decimal integer string, since parseInt throws otherwise; a
					// total of 7 keeps 7, and a total of 25 is capped to 10.
					int parseInt = Integer.parseInt(array.get(i).getTotal());
					if (parseInt >= 10) {
						array.get(i).setInitSubject(10);
					} else {
						array.get(i).setInitSubject(parseInt);
					}
					array.get(i).setSelect(true);
				}
				// The adapter receives the list only after every item has been capped and
				// selected.
				adapter.setItems(array);
			}
		});

	}


}

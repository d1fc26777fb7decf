/*
 * Shows one ci poem passed in as JSON under the jsonData extra. The title goes to the bar in bold,
 * the author to a label in parentheses, the body split into lines in the first list, and its yiwen
 * text as the only section in the second list.
 */
package com.melsano.tbxapp.activity.content_party;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.ShareAdapter;
import com.melsano.tbxapp.activity.content_party.bean.DetailsOtherModel;
import com.melsano.tbxapp.activity.content_party.bean.SongChiBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.binding.ListPageBinding;
import app.poetry.DetailsOtherAdapter;
import app.poetry.StringListAdapter;

/**
 * The type Song chi details.
 */
public class SongChiDetailsActivity extends BActivity {

	public ListPageBinding binding;
	public SongChiBean bean = null;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ListPageBinding.inflate(getLayoutInflater());
		setContentView(binding.root);
		binding.titleBar.avatarImage.setOnClickListener(
				new MultiActionClickListener(this, 0));
		String json = getIntent().getStringExtra("jsonData");
		// The extra must hold valid SongChiBean JSON; every later line reads from bean.
		bean = App.instance.gson.fromJson(json,
				SongChiBean.class);
		binding.titleBar.subtitleText.setText(bean.getTitle());
		binding.titleBar.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		// An empty or null author still shows the bare parentheses.
		binding.firstLabel.setText("(" + (
				TextUtils.isEmpty(bean.getAuthor()) ?
						"" :
						bean.getAuthor()) + ")");
		// Splitting on the full-width stop drops the stop itself and any trailing empty piece; for
		// example, A。B。 gives two lines, A and B.
		List<String> list = Arrays.asList(
				bean.getContent()
						.split("。"));
		ShareAdapter<String> adapter = new StringListAdapter(
				this);
		binding.firstList.setAdapter(adapter);
		adapter.setItems(list);
		List<DetailsOtherModel> sections = new ArrayList<>();
		sections.add(new DetailsOtherModel("【译文】",
				bean.getYiwen()));
		ShareAdapter<DetailsOtherModel> sectionAdapter = new DetailsOtherAdapter(
				this);
		binding.secondList.setAdapter(sectionAdapter);
		sectionAdapter.setItems(sections);
	}
}

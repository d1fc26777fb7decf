/*
 * Shows one Tang poem passed as JSON in the jsonData extra. The title appears in brackets on one
 * label, the author in parentheses on another, the body lines in the first list, and three
 * sections cut from the intro text in the second list. The bar's subtitle is cleared, and the back
 * image finishes the screen.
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
import com.melsano.tbxapp.activity.content_party.bean.TangShiSanBaiModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.binding.ListPageBinding;
import app.poetry.DetailsOtherAdapter;
import app.poetry.StringListAdapter;

/**
 * The type Tang shi san bai details activity.
 */
public class TangShiSanBaiDetailsActivity extends BActivity {

	public ListPageBinding binding;
	public TangShiSanBaiModel poem = null;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ListPageBinding.inflate(getLayoutInflater());
		setContentView(binding.root);
		binding.titleBar.avatarImage.setOnClickListener(
				v -> finish());
		String json = getIntent().getStringExtra("jsonData");
		poem = App.instance.gson.fromJson(json,
				TangShiSanBaiModel.class);
		binding.titleBar.subtitleText.setText("");
		// The title goes here instead of the bar; a null or empty title shows the bare brackets.
		binding.secondLabel.setText("【" + (
				TextUtils.isEmpty(poem.getTitle()) ?
						"" :
						poem.getTitle()) + "】");
		binding.titleBar.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		binding.firstLabel.setText("(" + (
				TextUtils.isEmpty(poem.getAuthor()) ?
						"" :
						poem.getAuthor()) + ")");
		// Each piece between full-width stops becomes one row; split drops trailing empty pieces.
		List<String> list = Arrays.asList(
				poem.getContent()
						.split("。"));
		ShareAdapter<String> adapter = new StringListAdapter(
				this);
		binding.firstList.setAdapter(adapter);
		adapter.setItems(list);
		// intro must contain 【韵译】 and then 【评析】. If either is missing or they are out of order,
		// the whole intro is shown in the first section.
		String content = poem.getIntro();
		int translationStart = poem.getIntro()
				.indexOf("【韵译】");
		int analysisStart = poem.getIntro()
				.indexOf("【评析】");
		String notes = content;
		String translation = "";
		String analysis = "";
		// These checks keep the notes and translation ranges from running backwards; when they
		// fail, notes holds the whole intro and translation and analysis stay empty.
		if (translationStart >= 5 && analysisStart >= translationStart + 5) {
			// Each cut skips five characters: at the start of the intro, and from the start of
			// each marker. For example, markers at 40 and 90 in a 150-character intro give notes 5
			// to 39, translation 45 to 89 and analysis 95 to 149.
			notes = content.substring(5, translationStart);
			translation = content.substring(
					translationStart + 5, analysisStart);
			analysis = content.substring(
					analysisStart + 5, poem.getIntro()
							.length());
		}
		List<DetailsOtherModel> sections = new ArrayList<>();
		sections.add(new DetailsOtherModel("【注解】",
				notes));
		sections.add(new DetailsOtherModel("【韵译】",
				translation));
		sections.add(new DetailsOtherModel("【评析】",
				analysis));
		ShareAdapter<DetailsOtherModel> sectionAdapter = new DetailsOtherAdapter(
				this);
		binding.secondList.setAdapter(sectionAdapter);
		sectionAdapter.setItems(sections);
	}
}

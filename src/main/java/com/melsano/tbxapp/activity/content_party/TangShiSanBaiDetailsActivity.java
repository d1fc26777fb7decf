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
		// Expects the poem as JSON under "jsonData". If the extra is missing, poem is null and the
		// lines below throw.
		String json = getIntent().getStringExtra("jsonData");
		poem = App.instance.gson.fromJson(json,
				TangShiSanBaiModel.class);
		// The title bar stays blank. The title is shown in secondLabel inside 【】 instead.
		binding.titleBar.subtitleText.setText("");
		binding.secondLabel.setText("【" + (
				TextUtils.isEmpty(poem.getTitle()) ?
						"" :
						poem.getTitle()) + "】");
		binding.titleBar.subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		binding.firstLabel.setText("(" + (
				TextUtils.isEmpty(poem.getAuthor()) ?
						"" :
						poem.getAuthor()) + ")");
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
		int index1 = poem.getIntro()
				.indexOf("【韵译】");
		int index2 = poem.getIntro()
				.indexOf("【评析】");
		// Each marker is 4 characters, so 5 skips the marker plus one more. The first section
		// therefore starts at index 5, past a leading marker.
		String content1 = content;
		String content2 = "";
		String content3 = "";
		if (index1 >= 5 && index2 >= index1 + 5) {
			content1 = content.substring(5, index1);
			content2 = content.substring(
					index1 + 5, index2);
			// The last section runs from after 【评析】 to the end of intro.
			content3 = content.substring(
					index2 + 5, poem.getIntro()
							.length());
		}
		List<DetailsOtherModel> list2 = new ArrayList<>();
		list2.add(new DetailsOtherModel("【注解】",
				content1));
		list2.add(new DetailsOtherModel("【韵译】",
				content2));
		list2.add(new DetailsOtherModel("【评析】",
				content3));
		ShareAdapter<DetailsOtherModel> adapter2 = new DetailsOtherAdapter(
				this);
		binding.secondList.setAdapter(adapter2);
		adapter2.setItems(list2);
	}
}

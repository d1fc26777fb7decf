/*
 * Shows one YuanQu item passed as JSON under the "jsonData" extra. onCreate parses it with the
 * app's Gson, puts the title in bold in the title bar and the author in parentheses, lists the
 * content split at each Chinese full stop, and adds the note and translation as labeled sections
 * below. The title bar's avatar image closes the screen.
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
import com.melsano.tbxapp.activity.content_party.bean.YuanQuBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.poetry.DetailsOtherAdapter;
import app.poetry.StringListAdapter;
import ui.binding.ListPageBinding;

public class YuanQuDetailsActivity extends BActivity {
    public ListPageBinding binding;

    public static final int backAction = 0;

    public YuanQuBean article = null;

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.titleBar.avatarImage.setOnClickListener(v -> finish());

        String jsonData = getIntent().getStringExtra("jsonData");
        // The extra is required: Gson returns null for a null string, and article is used below
        // with no check.
        article = App.instance.gson.fromJson(jsonData, YuanQuBean.class);
        binding.titleBar.titleText.setText(article.getTitle());
        binding.titleBar.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // A null or empty author still shows as "()".
        binding.firstLabel.setText("(" + (TextUtils.isEmpty(article.getAuthor()) ? "" : article.getAuthor()) + ")");

        // split drops trailing empty strings, so content ending in "。" gives no blank last row;
        // e.g. "A。B。" gives ["A", "B"].
        List<String> splitContents = Arrays.asList(article.getContent().split("。"));

        ShareAdapter<String> splitAdapter = new StringListAdapter(this);
        binding.firstList.setAdapter(splitAdapter);
        splitAdapter.setItems(splitContents);

        // 添加其他
        List<DetailsOtherModel> otherModels = new ArrayList<>();
        // Both sections are always added in this order, even when the note or translation is
        // empty.
        otherModels.add(new DetailsOtherModel("【批注】", article.getNote()));
        otherModels.add(new DetailsOtherModel("【译文】", article.getTranslation()));

        ShareAdapter<DetailsOtherModel> otherAdapter = new DetailsOtherAdapter(this);
        binding.secondList.setAdapter(otherAdapter);
        otherAdapter.setItems(otherModels);
    }
}

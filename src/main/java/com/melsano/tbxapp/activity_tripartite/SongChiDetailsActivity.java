/*
 * Shows one SongChiBean that the list screen sends as JSON in the "jsonData" extra. The screen
 * shows the title in bold and the author in parentheses, splits the content into sentences for one
 * list, and puts a single 【译文】 section built from getYiwen in a second list. Everything is built
 * once in onCreate from the extra, with no network request.
 */
package com.melsano.tbxapp.activity_tripartite;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BaseAppCompatActivity;
import com.melsano.tbxapp.activity_tripartite.adapter.DetailsAdapter;
import com.melsano.tbxapp.activity_tripartite.adapter.SentenceAdapter;
import com.melsano.tbxapp.activity.content_party.bean.SongChiBean;
import com.melsano.tbxapp.activity.content_party.bean.DetailsOtherModel;
import com.melsano.tbxapp.widget.MyListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Describe: 宋词--详情
 */

@ContentView(R.layout.activity_tang_shi_san_bai_details)
public class SongChiDetailsActivity extends BaseAppCompatActivity {
    /**
     * Injected by x.view().inject in onCreate, so they can only be used after that call.
     */
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_author)
    private TextView tv_author;
    @ViewInject(R.id.lv_ancient_poetry)
    private MyListView lv_ancient_poetry;
    @ViewInject(R.id.lv_ancient_poetry_other)
    private MyListView lv_ancient_poetry_other;

    /**
     * Parsed from the intent extra in onCreate; the views below read its fields directly, so the
     * extra must hold a valid SongChiBean.
     */
    private SongChiBean model = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        Intent intent = getIntent();
        String jsonData = intent.getStringExtra("jsonData");
        model = gson().fromJson(jsonData, SongChiBean.class);
        //标题
        tv_title.setText(model.getTitle());
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //作者
        tv_author.setText("(" + model.getAuthor() + ")");
        //内容
        List<String> list = Arrays.asList(model.getContent().split("。"));
        // The content is split on "。" and the separator is dropped, so "A。B。" gives ["A", "B"]
        // because String.split discards trailing empty strings; the resulting list is fixed-size.
        SentenceAdapter sentenceAdapter = new SentenceAdapter(this, list);
        lv_ancient_poetry.setAdapter(sentenceAdapter);

        //译文
        List<DetailsOtherModel> sections = new ArrayList<>();
        // This screen has exactly one extra section, the 【译文】 section filled from the bean's yiwen
        // text.
        sections.add(new DetailsOtherModel("【译文】", model.getYiwen()));

        DetailsAdapter detailsAdapter = new DetailsAdapter(this, sections);
        lv_ancient_poetry_other.setAdapter(detailsAdapter);

    }

    /**
     * The layout's back button closes this screen and returns to the list.
     */
    @Event({R.id.img_back})
    private void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}

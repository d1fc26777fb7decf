/*
 * Shows one TangShiSanBaiModel that the list screen sends as JSON in the "jsonData" extra. The
 * screen shows the title in bold, the author in parentheses, and the content split into sentences.
 * It cuts the intro text into three sections (【注解】, 【韵译】, 【评析】) for a second list. All work
 * happens once in onCreate, and the intro parsing depends on the marker layout described below.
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
import com.melsano.tbxapp.activity.content_party.bean.DetailsOtherModel;
import com.melsano.tbxapp.activity.content_party.bean.TangShiSanBaiModel;
import com.melsano.tbxapp.widget.MyListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Describe: 唐诗300首--详情
 */

@ContentView(R.layout.activity_tang_shi_san_bai_details)
public class TangShiSanBaiDetailsActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_author)
    private TextView tv_author;
    @ViewInject(R.id.lv_ancient_poetry)
    private MyListView lv_ancient_poetry;
    @ViewInject(R.id.lv_ancient_poetry_other)
    private MyListView lv_ancient_poetry_other;

    /**
     * Parsed from the intent extra in onCreate; every view below reads from it, so the extra must
     * hold a valid model.
     */
    private TangShiSanBaiModel model = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        Intent intent = getIntent();
        String jsonData = intent.getStringExtra("jsonData");
        model = gson().fromJson(jsonData, TangShiSanBaiModel.class);
        //标题
        tv_title.setText(model.getTitle());
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //作者
        tv_author.setText("(" + model.getAuthor() + ")");
        //内容
        List<String> list = Arrays.asList(model.getContent().split("。"));
        // The content is split on "。" with the separator removed, so "A。B。" yields ["A", "B"], and
        // the list is fixed-size.
        SentenceAdapter sentenceAdapter = new SentenceAdapter(this, list);
        lv_ancient_poetry.setAdapter(sentenceAdapter);

        //注解、韵译、评析
        String intro = model.getIntro();
        // The intro must contain 【韵译】 and then 【评析】, with 【韵译】 at index 5 or later. Otherwise
        // indexOf gives -1 or the bounds cross, and substring throws.
        int yi = model.getIntro().indexOf("【韵译】");
        int ping = model.getIntro().indexOf("【评析】");
        // Each marker is four characters long, so the offset of 5 skips a marker plus the one
        // character after it. For example, in "【注解】\nX【韵译】\nY", the annotation starts at index 5
        // with "X" and ends just before 【韵译】.
        String annotation = intro.substring(5, yi);
        String rhymedTranslation = intro.substring(yi + 5, ping);
        // The last section runs from just after 【评析】 and its following character to the end of the
        // intro.
        String analysis = intro.substring(ping + 5, model.getIntro().length());
        List<DetailsOtherModel> sections = new ArrayList<>();
        sections.add(new DetailsOtherModel("【注解】", annotation));
        sections.add(new DetailsOtherModel("【韵译】", rhymedTranslation));
        // Sections are shown in the same order they appear in the intro: annotation, rhymed
        // translation, then analysis.
        sections.add(new DetailsOtherModel("【评析】", analysis));

        DetailsAdapter detailsAdapter = new DetailsAdapter(this, sections);
        lv_ancient_poetry_other.setAdapter(detailsAdapter);

    }

    /**
     * The back button closes the details screen.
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

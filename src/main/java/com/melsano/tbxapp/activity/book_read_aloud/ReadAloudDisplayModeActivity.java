/*
 * Opens a screen that builds its view in code: a vertical column with the unit name above the
 * article, wrapped in a ScrollView so long text scrolls. start packs the values into intent extras
 * under the keys onCreate reads back. onCreate uses langTag to choose which article texts to join.
 */
package com.melsano.tbxapp.activity.book_read_aloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melsano.tbxapp.activity.BActivity;

/**
 * 朗读课文展示页: shows one unit's article. langTag "CHINESE" shows only the Chinese text,
 * "ENGLISH" only the English text, anything else both; mode says how the text is played
 * (REPEAT_MODE: the unit is read again and again).
 */
public class ReadAloudDisplayModeActivity extends BActivity {

    /**
     * Values for the int "mode" extra passed to start.
     */
    public static final int NORMAL_MODE = 0;
    public static final int REPEAT_MODE = 1;

    /**
     * Each argument is stored as an extra under a key spelled like the argument name; a reader
     * must use those exact keys.
     */
    public static void start(Context context, String langTag, String bookId, String unitId, String unitName,
                             String articleZh, String articleEn, String audioUrl, int mode) {
        Intent intent = new Intent(context, ReadAloudDisplayModeActivity.class);
        intent.putExtra("langTag", langTag);
        intent.putExtra("bookId", bookId);
        intent.putExtra("unitId", unitId);
        intent.putExtra("unitName", unitName);
        intent.putExtra("articleZh", articleZh);
        intent.putExtra("articleEn", articleEn);
        intent.putExtra("audioUrl", audioUrl);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    public TextView titleText;
    public TextView articleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String langTag = intent.getStringExtra("langTag");
        String zh = intent.getStringExtra("articleZh");
        String en = intent.getStringExtra("articleEn");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(this);
        titleText.setText(intent.getStringExtra("unitName"));
        root.addView(titleText);
        articleText = new TextView(this);
        StringBuilder text = new StringBuilder();
        // The text is shown unless langTag is "ENGLISH" and it is non-empty. With langTag null, zh
        // "你好" and en "Hello", the result is "你好\nHello"; with "CHINESE" it is just "你好".
        if (!"ENGLISH".equals(langTag) && !TextUtils.isEmpty(zh)) {
            text.append(zh);
        }
        if (!"CHINESE".equals(langTag) && !TextUtils.isEmpty(en)) {
            // The newline is added only when Chinese text is already present, so English-only text
            // has no blank first line.
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append(en);
        }
        articleText.setText(text);
        root.addView(articleText);
        // A ScrollView takes a single child, so the whole column goes in as one view.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        setContentView(scrollView);
    }
}

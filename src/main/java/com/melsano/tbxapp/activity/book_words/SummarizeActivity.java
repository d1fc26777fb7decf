/*
 * Shows a report for a finished spelling run from three intent extras: the duration text, the unit
 * title and the word list. Beans whose error flag is "1" count as wrong. The screen shows the
 * total, the wrong count, the whole-number percent right and a grid of the words. The view binding
 * is assembled by hand, with each required view looked up in turn, and a missing one stops
 * creation with its resource name; launch writes the extras under the keys that onCreate reads.
 */
package com.melsano.tbxapp.activity.book_words;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_words.bean.PriveLorDetailsWordsBean;

import java.math.BigDecimal;
import java.util.ArrayList;

import ui.binding.ActivitySummarizeBinding;
import ui.binding.ProfileInfoBinding;

import listadapters.SectionAdapter;

import app.util2.DateUtils;
import app.util2.MathUtils;

import androidx.viewbinding.ViewBindings;

public class SummarizeActivity extends BActivity {

    public ActivitySummarizeBinding binding;
    public SectionAdapter resultAdapter;
    public ArrayList words;
    /**
     * Used only as the starting value of the wrong count.
     */
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(R.layout.activity_summarize, null, false);
        // Look up every bound view, remembering which one was not found
        int missingId = R.id.profileInfo;
        View profileView = ViewBindings.findChildViewById(rootView, R.id.profileInfo);
        if (profileView != null) {
            ProfileInfoBinding profileInfo = ProfileInfoBinding.bind(profileView);
            missingId = R.id.answerGrid;
            GridView answerGrid = (GridView) ViewBindings.findChildViewById(rootView, R.id.answerGrid);
            if (answerGrid != null) {
                missingId = R.id.wrongCountText;
                TextView wrongCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.wrongCountText);
                if (wrongCountText != null) {
                    missingId = R.id.durationText;
                    TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.durationText);
                    if (durationText != null) {
                        missingId = R.id.totalCountText;
                        TextView totalCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalCountText);
                        if (totalCountText != null) {
                            missingId = R.id.timeText;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeText);
                            if (timeText != null) {
                                missingId = R.id.titleText;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                                if (titleText != null) {
                                    missingId = R.id.percentText;
                                    TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.percentText);
                                    if (percentText != null) {
                                        // Reached only when all eight lookups succeed; otherwise
                                        // binding stays null and missingId holds the first id not
                                        // found.
                                        binding = new ActivitySummarizeBinding((LinearLayout) rootView, profileInfo, answerGrid,
                                                wrongCountText, durationText, totalCountText, timeText, titleText, percentText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            // The exception text carries the resource name of that id, so a layout without one of
            // these views fails here at creation.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        setContentView(binding.rootLayout);
        binding.profileInfo.avatarImage.setOnClickListener(new CloseClickListener(this, 0));
        setStatusBarDark();

        binding.profileInfo.subtitleText.setText("测评报告");
        // setTextSize with a bare number uses sp, so this is 24sp.
        binding.profileInfo.subtitleText.setTextSize(24);
        binding.profileInfo.subtitleText.getPaint().setFakeBoldText(true);
        // The report time is the moment this screen opens, not when the run ended.
        binding.timeText.setText("测评时间：".concat(DateUtils.formatDate(System.currentTimeMillis())));

        Intent intent = getIntent();
        String timeDuration = intent.getStringExtra("timeDuration");
        binding.durationText.setText(timeDuration);
        words = getIntent().getParcelableArrayListExtra("list");
        String unitTitle = intent.getStringExtra("unitTitle");
        binding.titleText.setText(unitTitle);

        // Each bean's getError() must be non-null, since equals is called on it; any value other
        // than "1" counts as right.
        int sum = words.size();
        int count = defaultIndex;
        for (int i = 0; i < words.size(); i++) {
            if (((PriveLorDetailsWordsBean) words.get(i)).getError().equals("1")) {
                count++;
            }
        }
        int right = sum - count;
        // 计算正确率
        String averageRateString = Double.toString(MathUtils.divide(right, sum, 2));
        // divide is given scale 2, and its double goes through a string into BigDecimal and is
        // multiplied by 100; the int cast then truncates, so if 7 right of 9 gives 0.78, the
        // screen shows 78%.
        BigDecimal decimal = new BigDecimal(averageRateString);
        String hundredString = Double.toString(100);
        BigDecimal hundred = new BigDecimal(hundredString);
        // 百分比值
        int percent = (int) decimal.multiply(hundred).doubleValue();
        binding.totalCountText.setText(String.valueOf(sum));
        binding.wrongCountText.setText(String.valueOf(count));
        binding.percentText.setText(String.valueOf(percent).concat("%"));

        // The grid adapter gets the same words list the counts were taken from.
        resultAdapter = new SectionAdapter(currentActivity, 1);
        binding.answerGrid.setAdapter(resultAdapter);
        resultAdapter.setItems(words);
    }

    /**
     * The keys "timeDuration", "unitTitle" and "list" match what onCreate reads; the words go in
     * as a parcelable list, so each element must be Parcelable.
     */
    public static void launch(Context context, String timeDuration, String unitTitle, ArrayList words) {
        Intent intent = new Intent(context, SummarizeActivity.class).putExtra("timeDuration", timeDuration);
        intent.putExtra("unitTitle", unitTitle);
        intent.putParcelableArrayListExtra("list", words);
        context.startActivity(intent);
    }
}

/*
 * Shows the score of a finished quiz. onCreate inflates the result layout and looks up each
 * required view by id, throwing a NullPointerException that names the first view not found. With
 * all views present it builds a ResultBinding and reads startTime, title and the AnswerRecordBean
 * records from the intent. It then counts right and wrong answers and fills in the accuracy, the
 * elapsed time, the totals and an AnswerGradeAdapter holding the records.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import com.melsano.tbxapp.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_read_aloud.ActionClickListener;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.AnswerRecordBean;

import java.util.ArrayList;
import java.util.Formatter;

import app.util2.MathUtils;
import androidx.viewbinding.ViewBindings;
import ui.binding.ResultBinding;
import app.brush.adapter.AnswerGradeAdapter;

public class AnswerResultActivity extends BActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * endTime is taken when this screen is created, so elapsed time runs from the passed start up
     * to the opening of this screen.
     */
    public long endTime;
    public long startTime;
    public ResultBinding binding;
    /**
     * Records come from the "list" extra, and each element is cast to AnswerRecordBean.
     */
    public ArrayList records;
    public AnswerGradeAdapter adapter = null;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to LinearLayout and set as the content
        // view.
        View view = getLayoutInflater().inflate(R.layout.activity_answer_result, null, false);
        // Bind the layout's views; the id of the first missing one is reported
        int missingId = R.id.imgBack;
        ImageView header = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
        if (header != null) {
            missingId = R.id.lvTopic;
            ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.lvTopic);
            if (listView != null) {
                missingId = R.id.reTop;
                // reTop and tvTitle are only checked for presence, and ResultBinding does not take
                // either of them.
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.reTop) != null) {
                    missingId = R.id.tvAccuracy;
                    TextView rateText = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccuracy);
                    if (rateText != null) {
                        missingId = R.id.tvBigTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvBigTitle);
                        if (titleText != null) {
                            missingId = R.id.tvError;
                            TextView wrongText = (TextView) ViewBindings.findChildViewById(view, R.id.tvError);
                            if (wrongText != null) {
                                missingId = R.id.tvRight;
                                TextView rightText = (TextView) ViewBindings.findChildViewById(view, R.id.tvRight);
                                if (rightText != null) {
                                    missingId = R.id.tvTime;
                                    TextView durationText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                    if (durationText != null) {
                                        missingId = R.id.tvTitle;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                            missingId = R.id.tvTotal;
                                            TextView totalText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotal);
                                            if (totalText != null) {
                                                // The cast holds only if the layout root is a
                                                // LinearLayout; otherwise a ClassCastException is
                                                // thrown here.
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new ResultBinding(root, header, listView, rateText, titleText,
                                                        wrongText, rightText, durationText, totalText);
                                                setContentView(root);
                                                binding.header.setOnClickListener(new ActionClickListener(this, 1));

                                                adapter = new AnswerGradeAdapter(this, 0);
                                                binding.list.setAdapter(adapter);

                                                endTime = System.currentTimeMillis();
                                                startTime = getIntent().getLongExtra("startTime", 0);
                                                // Precondition: the caller must supply the "list"
                                                // extra, since the loop below calls size on it.
                                                records = getIntent().getParcelableArrayListExtra("list");
                                                String title = getIntent().getStringExtra("title");

                                                binding.titleText.setText(title);

                                                int right = 0, wrong = 0;

                                                // Each record counts once, as right when isRight()
                                                // is true and as wrong otherwise, so right plus
                                                // wrong equals records.size().
                                                for (int i = 0; i < records.size(); i++) {
                                                    AnswerRecordBean bean = (AnswerRecordBean) records.get(i);
                                                    if (bean.isRight()) {
                                                        right++;
                                                    } else {
                                                        wrong++;
                                                    }
                                                }
                                                // All answers right, including an empty list where 0
                                                // equals 0, skips the division entirely and shows
                                                // 100%.
                                                if (records.size() == right) {
                                                    binding.rateText.setText("正确率".concat("100%"));
                                                } else {
                                                    // Otherwise right and the record count go to
                                                    // MathUtils.divide with 2 as its last argument, and
                                                    // that result goes to MathUtils.toPercent. An empty
                                                    // result is shown as 0%.
                                                    String res = MathUtils.toPercent(0,
                                                            String.valueOf(MathUtils.divide(right, records.size(), 2)));
                                                    res = TextUtils.isEmpty(res) ? "0" : res;
                                                    binding.rateText.setText("正确率".concat(res).concat("%"));
                                                }

                                                String duration;

                                                // 总用时
                                                long total = (endTime - startTime) / 1000;
                                                long second = total % 60;//秒
                                                long minute = (total / 60) % 60;//分
                                                // Hours are not wrapped, so a run of 100 hours or
                                                // more prints more than two hour digits.
                                                long hour = (total / 60 / 60);//时

                                                duration = new Formatter().format("%02d:%02d:%02d", hour, minute, second).toString();
                                                binding.durationText.setText("总用时：".concat(String.valueOf(duration)));

                                                binding.totalText.setText(String.valueOf(records.size()));
                                                binding.rightText.setText(String.valueOf(right));
                                                binding.wrongText.setText(String.valueOf(wrong));

                                                // The list adapter receives the same records that
                                                // were used for the counts.
                                                adapter.setItems(records);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. missingId then holds the id of the first absent view,
        // and getResourceName turns it into that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}

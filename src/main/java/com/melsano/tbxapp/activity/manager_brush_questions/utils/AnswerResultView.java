/*
 * Compound view that shows the check result for one question: the user's answer, whether it was
 * right, and the correct answer. It inflates its own layout and stays hidden until showResult is
 * called. showResult formats both answers the same way and picks the format from the question's
 * category name. One group of categories joins the double-bar separated parts with a list mark,
 * another numbers each part on its own line, and a third shows the text unchanged.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;

public class AnswerResultView extends LinearLayout {
    public final TextView myAnswerText;
    public final TextView resultText;
    public final TextView correctAnswerText;
    public final TextView correctLabel;
    public final TextView titleLabel;

    public AnswerResultView(Context context) {
        this(context, null);
    }

    public AnswerResultView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain to this one, so inflation and hiding happen however the view is
     * created.
     */
    public AnswerResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root adds the layout's children directly to this
        // LinearLayout, which is why findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.answer_result, this);
        titleLabel = findViewById(R.id.titleLabel);
        myAnswerText = findViewById(R.id.myAnswerText);
        resultText = findViewById(R.id.resultText);
        correctLabel = findViewById(R.id.correctLabel);
        correctAnswerText = findViewById(R.id.correctAnswerText);

        // The view stays hidden until showResult runs, so nothing shows here before an answer is
        // checked.
        setVisibility(GONE);
    }

    public final void showResult(QuestionsItemBean item, String answer) {
        setVisibility(VISIBLE);

        titleLabel.setText("我的回答：");

        // An empty or null answer clears the text whatever the category.
        if (TextUtils.isEmpty(answer)) {
            myAnswerText.setText("");
        } else if ("多选题".equals(item.getCategory_name())) {
            //多选题：各选项用、连接
            if (answer.contains("||")) {
                // The separator is escaped because split takes a regex, so "A||C" shows as A、C.
                // split drops trailing empty parts, so "A||" shows just A.
                String[] split = answer.split("\\|\\|");
                StringBuilder build = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1) {
                        build.append(split[i]);
                    } else {
                        build.append(split[i]).append("、");
                    }
                }
                myAnswerText.setText(build.toString());
            } else {
                myAnswerText.setText(answer);
            }
        } else if ("填空题".equals(item.getCategory_name()) || "选词填空".equals(item.getCategory_name())
                || "补全对话".equals(item.getCategory_name()) || "排序题".equals(item.getCategory_name())
                || "看义拼词".equals(item.getCategory_name())) {
            //填空类：逐项编号，每项一行
            if (answer.contains("||")) {
                // "red||blue" becomes "1、red" and "2、blue" on two lines. The last part gets no
                // newline, so there is no blank line at the end.
                String[] split = answer.split("\\|\\|");
                StringBuilder build = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1) {
                        build.append(i + 1).append("、").append(split[i]);
                    } else {
                        build.append(i + 1).append("、").append(split[i]).append("\n");
                    }
                }
                myAnswerText.setText(build.toString());
            } else {
                myAnswerText.setText(answer);
            }
        } else if ("单选题".equals(item.getCategory_name()) || "连词成句".equals(item.getCategory_name())
                || "词汇分类".equals(item.getCategory_name()) || "看义选词".equals(item.getCategory_name())
                || "判断题".equals(item.getCategory_name()) || "听力题".equals(item.getCategory_name())
                || "情景交际".equals(item.getCategory_name()) || "看词择义".equals(item.getCategory_name())
                || "翻译".equals(item.getCategory_name()) || "语言表达".equals(item.getCategory_name())) {
            // A category that is in none of the three lists leaves the previous text in place,
            // because no branch sets it.
            myAnswerText.setText(answer);
        }

        // Only the exact string "1" counts as correct. Any other result, including null, shows the
        // wrong-answer text in red.
        String ret = "1".equals(item.getResult()) ? "回答正确" : "回答错误";
        resultText.setText(ret);
        resultText.setTextColor(Color.parseColor("1".equals(item.getResult()) ? "#3FCAB8" : "#FF0000"));

        correctLabel.setText("正确答案：");

        // The correct answer goes through the same three category groups as the user's answer
        // above. The two answers stay formatted alike only while both blocks keep the same
        // category lists.
        if (TextUtils.isEmpty(item.getAnswer())) {
            correctAnswerText.setText("");
        } else if ("多选题".equals(item.getCategory_name())) {
            //多选题：各选项用、连接
            if (item.getAnswer().contains("||")) {
                // The splitting is the same as for the user's answer, so "B||D" shows as B、D.
                String[] split = item.getAnswer().split("\\|\\|");
                StringBuilder build = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1) {
                        build.append(split[i]);
                    } else {
                        build.append(split[i]).append("、");
                    }
                }
                correctAnswerText.setText(build.toString());
            } else {
                correctAnswerText.setText(item.getAnswer());
            }
        } else if ("填空题".equals(item.getCategory_name()) || "选词填空".equals(item.getCategory_name())
                || "补全对话".equals(item.getCategory_name()) || "排序题".equals(item.getCategory_name())
                || "看义拼词".equals(item.getCategory_name())) {
            //填空类：逐项编号，每项一行
            if (item.getAnswer().contains("||")) {
                String[] split = item.getAnswer().split("\\|\\|");
                StringBuilder build = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    if (i == split.length - 1) {
                        build.append(i + 1).append("、").append(split[i]);
                    } else {
                        build.append(i + 1).append("、").append(split[i]).append("\n");
                    }
                }
                correctAnswerText.setText(build.toString());
            } else {
                correctAnswerText.setText(item.getAnswer());
            }
        } else if ("单选题".equals(item.getCategory_name()) || "连词成句".equals(item.getCategory_name())
                || "词汇分类".equals(item.getCategory_name()) || "看义选词".equals(item.getCategory_name())
                || "判断题".equals(item.getCategory_name()) || "听力题".equals(item.getCategory_name())
                || "情景交际".equals(item.getCategory_name()) || "看词择义".equals(item.getCategory_name())
                || "翻译".equals(item.getCategory_name()) || "语言表达".equals(item.getCategory_name())) {
            correctAnswerText.setText(item.getAnswer());
        }
    }
}

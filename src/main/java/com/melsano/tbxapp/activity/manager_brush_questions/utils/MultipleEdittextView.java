/*
 * A compound LinearLayout that offers up to nine answer inputs for a fill-in-the-blank question,
 * one input per blank. showAnswerRows splits the correct answer on "||" and stores the part count
 * in answerCount. That count decides how many rows are made visible, how many inputs
 * validateAnswers checks, and how many inputs getAnswerStr joins back with "||". The three methods
 * share only answerCount and the views found at construction, so showAnswerRows has to run before
 * the other two give a non-empty result. Counts of 0 or above 9 match no switch case in any
 * method.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melsano.tbxapp.R;

import app.util2.ToastUtil;

import java.util.ArrayList;

/**
 * There is no list of inputs: each of the nine rows and nine inputs is its own field, so every
 * method spells out each count as a separate case, and a tenth blank would need new fields, layout
 * ids and cases in all three methods.
 */
public class MultipleEdittextView extends LinearLayout {

    /**
     * Row containers for blanks 1 to 9; row N is made visible by showAnswerRows when N is at most
     * answerCount, and only the constructor sets rows to GONE.
     */
    public final LinearLayout answerRow1, answerRow2, answerRow3, answerRow4, answerRow5, answerRow6, answerRow7, answerRow8, answerRow9;
    /**
     * Input N holds the answer for blank N; validateAnswers and getAnswerStr read inputs 1 to
     * answerCount through these fields, trimming the text each time.
     */
    public final EditText answerInput1, answerInput2, answerInput3, answerInput4, answerInput5, answerInput6, answerInput7, answerInput8, answerInput9;
    /**
     * Number of blanks, set by showAnswerRows from the segment count of a non-empty answer; it is
     * 0 until then, and any value outside 1 to 9 makes every switch in this class do nothing.
     */
    public int answerCount;

    /**
     * Chains to the two-argument constructor with null attributes, which in turn passes
     * defStyleAttr 0, so all setup happens in the three-argument constructor.
     */
    public MultipleEdittextView(Context context) {
        this(context, null);
    }

    /**
     * Used when the view is inflated from XML; passes a default style attribute of 0.
     */
    public MultipleEdittextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout, finds all eighteen views in it and leaves only the first row showing.
     */
    public MultipleEdittextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the root attaches the inflated children to this layout, which is what
        // lets the findViewById calls below find them on this view; those lookups must come after
        // this line.
        LayoutInflater.from(context).inflate(R.layout.layout_multi_lines_edittext, this);

        new ArrayList<EditText>();
        // If any id is absent from the inflated layout, findViewById returns null and the
        // setVisibility calls below throw a NullPointerException.
        answerRow1 = findViewById(R.id.layout1);
        answerRow2 = findViewById(R.id.layout2);
        answerRow3 = findViewById(R.id.layout3);
        answerRow4 = findViewById(R.id.layout4);
        answerRow5 = findViewById(R.id.layout5);
        answerRow6 = findViewById(R.id.layout6);
        answerRow7 = findViewById(R.id.layout7);
        answerRow8 = findViewById(R.id.layout8);
        answerRow9 = findViewById(R.id.layout9);

        // Input N is paired with row N only by number: showAnswerRows shows rows while the other
        // methods read inputs, so both sets of ids run 1 to 9 in the same order.
        answerInput1 = findViewById(R.id.et_answer_input1);
        answerInput2 = findViewById(R.id.et_answer_input2);
        answerInput3 = findViewById(R.id.et_answer_input3);
        answerInput4 = findViewById(R.id.et_answer_input4);
        answerInput5 = findViewById(R.id.et_answer_input5);
        answerInput6 = findViewById(R.id.et_answer_input6);
        answerInput7 = findViewById(R.id.et_answer_input7);
        answerInput8 = findViewById(R.id.et_answer_input8);
        answerInput9 = findViewById(R.id.et_answer_input9);

        // Until showAnswerRows runs, row 1 is visible while answerCount is still 0, so
        // validateAnswers returns false and getAnswerStr returns an empty string even if that
        // visible input holds text.
        answerRow1.setVisibility(VISIBLE);
        // Rows 2 to 9 start hidden; nothing else in this class sets a row to GONE, so this is the
        // only reset.
        answerRow2.setVisibility(GONE);
        answerRow3.setVisibility(GONE);
        answerRow4.setVisibility(GONE);
        answerRow5.setVisibility(GONE);
        answerRow6.setVisibility(GONE);
        answerRow7.setVisibility(GONE);
        answerRow8.setVisibility(GONE);
        answerRow9.setVisibility(GONE);
    }

    /**
     * 验证答案输入框是否为空
     */
    public final boolean validateAnswers() {
        // A true result means an input is not complete; false means it passed. Only inputs 1 to
        // answerCount are checked, in order, and the first empty input gets focus and a
        // toast naming its blank. For example, with answerCount 3 and inputs 2 and 3 both flagged,
        // only blank 2 is reported.
        switch (answerCount) {
            // Each case checks inputs 1 to N in full, since the cases do not fall through; case 1
            // checks only the first input.
            case 1:
                // Trimming first means an input of only spaces counts as empty: "  " trims to "",
                // so isEmpty is true and the blank is reported.
                if (TextUtils.isEmpty(answerInput1.getText().toString().trim())) {
                    // Focus moves to the empty input so it is the one being edited when the toast
                    // appears.
                    answerInput1.requestFocus();
                    ToastUtil.show("请输入第1空答案");
                    // Returning here stops the scan, so at most one toast is shown per call.
                    return true;
                }
                // Leaving the switch with every checked input filled ends in the false result
                // below.
                break;
            // Input 1 is checked again here rather than reached by fall-through, so a change to
            // that check has to be repeated in every case from 1 to 9.
            case 2:
                if (TextUtils.isEmpty(answerInput1.getText().toString().trim())) {
                    answerInput1.requestFocus();
                    ToastUtil.show("请输入第1空答案");
                    return true;
                }
                // Reached only when input 1 has text, since the check above returns on empty.
                if (TextUtils.isEmpty(answerInput2.getText().toString().trim())) {
                    answerInput2.requestFocus();
                    ToastUtil.show("请输入第2空答案");
                    return true;
                }
                break;
            // For answerCount 3 with all three inputs filled, all three checks pass, the switch
            // breaks and the method returns false.
            case 3:
                if (TextUtils.isEmpty(answerInput1.getText().toString().trim())) {
                    answerInput1.requestFocus();
                    ToastUtil.show("请输入第1空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput2.getText().toString().trim())) {
                    answerInput2.requestFocus();
                    ToastUtil.show("请输入第2空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput3.getText().toString().trim())) {
                    answerInput3.requestFocus();
                    ToastUtil.show("请输入第3空答案");
                    return true;
                }
                break;
            case 4:
                if (TextUtils.isEmpty(answerInput1.getText().toString().trim())) {
                    answerInput1.requestFocus();
                    ToastUtil.show("请输入第1空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput2.getText().toString().trim())) {
                    answerInput2.requestFocus();
                    ToastUtil.show("请输入第2空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput3.getText().toString().trim())) {
                    answerInput3.requestFocus();
                    ToastUtil.show("请输入第3空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput4.getText().toString().trim())) {
                    answerInput4.requestFocus();
                    ToastUtil.show("请输入第4空答案");
                    return true;
                }
                break;
            case 5:
                if (TextUtils.isEmpty(answerInput1.getText().toString().trim())) {
                    answerInput1.requestFocus();
                    ToastUtil.show("请输入第1空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput2.getText().toString().trim())) {
                    answerInput2.requestFocus();
                    ToastUtil.show("请输入第2空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput3.getText().toString().trim())) {
                    answerInput3.requestFocus();
                    ToastUtil.show("请输入第3空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput4.getText().toString().trim())) {
                    answerInput4.requestFocus();
                    ToastUtil.show("请输入第4空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput5.getText().toString().trim())) {
                    answerInput5.requestFocus();
                    ToastUtil.show("请输入第5空答案");
                    return true;
                }
                break;
            case 6:
                if (TextUtils.isEmpty(answerInput1.getText().toString().trim())) {
                    answerInput1.requestFocus();
                    ToastUtil.show("请输入第1空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput2.getText().toString().trim())) {
                    answerInput2.requestFocus();
                    ToastUtil.show("请输入第2空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput3.getText().toString().trim())) {
                    answerInput3.requestFocus();
                    ToastUtil.show("请输入第3空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput4.getText().toString().trim())) {
                    answerInput4.requestFocus();
                    ToastUtil.show("请输入第4空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput5.getText().toString().trim())) {
                    answerInput5.requestFocus();
                    ToastUtil.show("请输入第5空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput6.getText().toString().trim())) {
                    answerInput6.requestFocus();
                    ToastUtil.show("请输入第6空答案");
                    return true;
                }
                break;
            case 7:
                if (TextUtils.isEmpty(answerInput1.getText().toString().trim())) {
                    answerInput1.requestFocus();
                    ToastUtil.show("请输入第1空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput2.getText().toString().trim())) {
                    answerInput2.requestFocus();
                    ToastUtil.show("请输入第2空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput3.getText().toString().trim())) {
                    answerInput3.requestFocus();
                    ToastUtil.show("请输入第3空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput4.getText().toString().trim())) {
                    answerInput4.requestFocus();
                    ToastUtil.show("请输入第4空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput5.getText().toString().trim())) {
                    answerInput5.requestFocus();
                    ToastUtil.show("请输入第5空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput6.getText().toString().trim())) {
                    answerInput6.requestFocus();
                    ToastUtil.show("请输入第6空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput7.getText().toString().trim())) {
                    answerInput7.requestFocus();
                    ToastUtil.show("请输入第7空答案");
                    return true;
                }
                break;
            case 8:
                if (TextUtils.isEmpty(answerInput1.getText().toString().trim())) {
                    answerInput1.requestFocus();
                    ToastUtil.show("请输入第1空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput2.getText().toString().trim())) {
                    answerInput2.requestFocus();
                    ToastUtil.show("请输入第2空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput3.getText().toString().trim())) {
                    answerInput3.requestFocus();
                    ToastUtil.show("请输入第3空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput4.getText().toString().trim())) {
                    answerInput4.requestFocus();
                    ToastUtil.show("请输入第4空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput5.getText().toString().trim())) {
                    answerInput5.requestFocus();
                    ToastUtil.show("请输入第5空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput6.getText().toString().trim())) {
                    answerInput6.requestFocus();
                    ToastUtil.show("请输入第6空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput7.getText().toString().trim())) {
                    answerInput7.requestFocus();
                    ToastUtil.show("请输入第7空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput8.getText().toString().trim())) {
                    answerInput8.requestFocus();
                    ToastUtil.show("请输入第8空答案");
                    return true;
                }
                break;
            // Case 9 is the largest count handled; with answerCount 10 or more, as set by an
            // answer of ten or more parts, no case matches and nothing is checked.
            case 9:
                if (TextUtils.isEmpty(answerInput1.getText().toString().trim())) {
                    answerInput1.requestFocus();
                    ToastUtil.show("请输入第1空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput2.getText().toString().trim())) {
                    answerInput2.requestFocus();
                    ToastUtil.show("请输入第2空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput3.getText().toString().trim())) {
                    answerInput3.requestFocus();
                    ToastUtil.show("请输入第3空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput4.getText().toString().trim())) {
                    answerInput4.requestFocus();
                    ToastUtil.show("请输入第4空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput5.getText().toString().trim())) {
                    answerInput5.requestFocus();
                    ToastUtil.show("请输入第5空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput6.getText().toString().trim())) {
                    answerInput6.requestFocus();
                    ToastUtil.show("请输入第6空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput7.getText().toString().trim())) {
                    answerInput7.requestFocus();
                    ToastUtil.show("请输入第7空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput8.getText().toString().trim())) {
                    answerInput8.requestFocus();
                    ToastUtil.show("请输入第8空答案");
                    return true;
                }
                if (TextUtils.isEmpty(answerInput9.getText().toString().trim())) {
                    answerInput9.requestFocus();
                    ToastUtil.show("请输入第9空答案");
                    return true;
                }
                break;
        }
        // Reached when every checked input had text, or when answerCount is 0 or above 9 and
        // nothing was checked.
        return false;
    }

    /**
     * 根据正确答案显示对应数量的输入框
     *
     * @param answer 正确答案，以||分隔
     */
    public final void showAnswerRows(String answer) {
        // TextUtils.isEmpty is true for both null and "", so a missing answer stops here; an
        // answer of only spaces passes, splits into one segment, and shows one row.
        if (TextUtils.isEmpty(answer)) {
            // The toast is the only signal: answerCount and the visible rows keep whatever values
            // they had before this call.
            ToastUtil.show("答案为null无法解析需要的答案输入框数量");
            return;
        }

        // The pipes are escaped because split takes a regular expression in which a bare | means
        // alternation; "a||b||c" gives three segments, and trailing empty segments are dropped, so
        // "a||b||" gives two and "||" gives none.
        String[] strings = answer.split("\\|\\|");
        // answerCount is overwritten for every non-empty answer, even when the count falls outside
        // 1 to 9 and the switch below does nothing.
        answerCount = strings.length;
        // This switch only sets rows to VISIBLE; rows above the new count keep the visibility they
        // already had, so with an earlier count of 5 and a new one of 2, rows 3 to 5 stay as they
        // were.
        switch (answerCount) {
            // Cases run from 9 down to 1, but each lists its rows in full and ends with a break,
            // so no case relies on the one below it.
            case 9:
                answerRow1.setVisibility(VISIBLE);
                answerRow2.setVisibility(VISIBLE);
                answerRow3.setVisibility(VISIBLE);
                answerRow4.setVisibility(VISIBLE);
                answerRow5.setVisibility(VISIBLE);
                answerRow6.setVisibility(VISIBLE);
                answerRow7.setVisibility(VISIBLE);
                answerRow8.setVisibility(VISIBLE);
                answerRow9.setVisibility(VISIBLE);
                break;
            // For "a||b||c||d||e||f||g||h" the split gives 8 segments, so rows 1 to 8 are shown
            // and row 9 is left as it was.
            case 8:
                answerRow1.setVisibility(VISIBLE);
                answerRow2.setVisibility(VISIBLE);
                answerRow3.setVisibility(VISIBLE);
                answerRow4.setVisibility(VISIBLE);
                answerRow5.setVisibility(VISIBLE);
                answerRow6.setVisibility(VISIBLE);
                answerRow7.setVisibility(VISIBLE);
                answerRow8.setVisibility(VISIBLE);
                break;
            case 7:
                answerRow1.setVisibility(VISIBLE);
                answerRow2.setVisibility(VISIBLE);
                answerRow3.setVisibility(VISIBLE);
                answerRow4.setVisibility(VISIBLE);
                answerRow5.setVisibility(VISIBLE);
                answerRow6.setVisibility(VISIBLE);
                answerRow7.setVisibility(VISIBLE);
                break;
            case 6:
                answerRow1.setVisibility(VISIBLE);
                answerRow2.setVisibility(VISIBLE);
                answerRow3.setVisibility(VISIBLE);
                answerRow4.setVisibility(VISIBLE);
                answerRow5.setVisibility(VISIBLE);
                answerRow6.setVisibility(VISIBLE);
                break;
            case 5:
                answerRow1.setVisibility(VISIBLE);
                answerRow2.setVisibility(VISIBLE);
                answerRow3.setVisibility(VISIBLE);
                answerRow4.setVisibility(VISIBLE);
                answerRow5.setVisibility(VISIBLE);
                break;
            // Four segments, as from "w||x||y||z", make rows 1 to 4 visible.
            case 4:
                answerRow1.setVisibility(VISIBLE);
                answerRow2.setVisibility(VISIBLE);
                answerRow3.setVisibility(VISIBLE);
                answerRow4.setVisibility(VISIBLE);
                break;
            case 3:
                answerRow1.setVisibility(VISIBLE);
                answerRow2.setVisibility(VISIBLE);
                answerRow3.setVisibility(VISIBLE);
                break;
            case 2:
                answerRow1.setVisibility(VISIBLE);
                answerRow2.setVisibility(VISIBLE);
                break;
            // A single answer with no separator, such as "42", splits into one segment and shows
            // only row 1.
            case 1:
                answerRow1.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 拼接答案
     */
    public String getAnswerStr() {
        // The builder stays empty when answerCount matches no case, so the result is "" for a
        // count of 0 or above 9.
        StringBuilder stringBuilder = new StringBuilder();
        // Uses the same answerCount that showAnswerRows set, so the number of parts joined matches
        // the number of segments in the correct answer it was given.
        switch (answerCount) {
            // One blank gives the trimmed text alone, with no separator.
            case 1:
                stringBuilder.append(answerInput1.getText().toString().trim());
                break;
            // Separators go only between parts, so N blanks give N-1 "||"; inputs " x " and "y"
            // give "x||y".
            case 2:
                stringBuilder.append(answerInput1.getText().toString().trim());
                // This is the same separator showAnswerRows splits on; splitting a result of this
                // method with that regex gives back the parts as long as no part is empty at the
                // end or contains "||".
                stringBuilder.append("||");
                stringBuilder.append(answerInput2.getText().toString().trim());
                break;
            case 3:
                stringBuilder.append(answerInput1.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput2.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput3.getText().toString().trim());
                break;
            // This method does not check for empty inputs, which is left to validateAnswers; with
            // answerCount 4 and an empty third input the result is "a||b||||d".
            case 4:
                stringBuilder.append(answerInput1.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput2.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput3.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput4.getText().toString().trim());
                break;
            case 5:
                stringBuilder.append(answerInput1.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput2.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput3.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput4.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput5.getText().toString().trim());
                break;
            case 6:
                stringBuilder.append(answerInput1.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput2.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput3.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput4.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput5.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput6.getText().toString().trim());
                break;
            case 7:
                stringBuilder.append(answerInput1.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput2.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput3.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput4.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput5.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput6.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput7.getText().toString().trim());
                break;
            case 8:
                stringBuilder.append(answerInput1.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput2.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput3.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput4.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput5.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput6.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput7.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput8.getText().toString().trim());
                break;
            // Case 9 joins all nine inputs with eight separators; no case reads a tenth value.
            case 9:
                stringBuilder.append(answerInput1.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput2.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput3.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput4.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput5.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput6.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput7.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput8.getText().toString().trim());
                stringBuilder.append("||");
                stringBuilder.append(answerInput9.getText().toString().trim());
                break;
        }
        // toString of an empty builder is "", never null.
        return stringBuilder.toString();
    }

}

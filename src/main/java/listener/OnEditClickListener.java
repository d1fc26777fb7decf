/*
 * Submits a free-text answer: the trimmed input is checked locally and sent with the fragment's
 * range key and question number. The reply then updates the fragment's result view and the hosting
 * AnswerActivity's shared record list.
 */
package listener;

import android.text.TextUtils;
import android.view.View;

import com.melsano.tbxapp.activity.manager_brush_questions.AnswerActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.AnswerRecordBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.SingleMultipleLinesEdittextFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;

import app.util2.ToastUtil;
import network2.RequestCallback;

/**
 * "提交" of a free-text question (action 0): needs some text, sends it, shows the marked result,
 * records the answer and opens the summary after the last question.
 */
public final class OnEditClickListener implements View.OnClickListener {
    public final SingleMultipleLinesEdittextFrag frag;
    public final int action;

    public OnEditClickListener(SingleMultipleLinesEdittextFrag frag, int action) {
        this.frag = frag;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only action 0 submits; any other value makes the tap do nothing.
        if (action != 0) {
            return;
        }
        // After trimming, input made only of spaces counts as empty and is never sent.
        final String answer = frag.binding.answerInput.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            ToastUtil.showToast("请输入答案");
            return;
        }
        // This callback keeps onFailure as the base no-op, so a failed request changes nothing
        // here and the user can tap again.
        new BrushQuestionsServer(frag.requireActivity())
                .submitAnswer(frag.rangeKey, frag.question.getQuestion_no(), answer, new RequestCallback() {
                    @Override
                    public void onResult(Object o) {
                        QuestionsItemBean rb = (QuestionsItemBean) o;
                        frag.binding.answerResultView.showResult(rb, answer);
                        AnswerActivity activity = (AnswerActivity) frag.requireActivity();
                        // A result of "1" is recorded as correct and anything else, null included,
                        // as wrong; the record is added before openResultIfLast runs.
                        activity.records.add(new AnswerRecordBean("1".equals(rb.getResult()), rb.getSubject()));
                        activity.openResultIfLast();
                    }
                });
    }
}

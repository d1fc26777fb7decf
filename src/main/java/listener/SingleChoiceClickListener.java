package listener;

import android.text.TextUtils;
import android.view.View;

import com.melsano.tbxapp.activity.manager_brush_questions.AnswerActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.AnswerRecordBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.SingleChoiceFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;

import app.util2.ToastUtil;
import network2.RequestCallback;

/**
 * "提交" of a single-choice question (action 0): needs a picked option, sends it, shows the marked
 * result, hides the submit button, records the answer and opens the summary after the last
 * question. A failed request hides the button too, so the user picks again to retry.
 */
public final class SingleChoiceClickListener implements View.OnClickListener {
    public final SingleChoiceFrag frag;
    public final int action;

    public SingleChoiceClickListener(SingleChoiceFrag frag, int action) {
        this.frag = frag;
        this.action = action;
    }

    @Override
    public void onClick(final View view) {
        if (action != 0) {
            return;
        }
        final String selectedKey = frag.selectedKey;
        if (TextUtils.isEmpty(selectedKey)) {
            ToastUtil.showToast("请选择答案");
            return;
        }
        new BrushQuestionsServer(frag.requireActivity())
                .submitAnswer(frag.rangeKey, frag.question.getQuestion_no(), selectedKey, new RequestCallback() {
                    @Override
                    public void onFailure(String err) {
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResult(Object o) {
                        QuestionsItemBean rb = (QuestionsItemBean) o;
                        frag.binding.answerResultView.showResult(rb, selectedKey);
                        view.setVisibility(View.GONE);
                        AnswerActivity activity = (AnswerActivity) frag.requireActivity();
                        activity.records.add(new AnswerRecordBean("1".equals(rb.getResult()), rb.getSubject()));
                        activity.openResultIfLast();
                    }
                });
    }
}

package listener;

import android.view.View;

import com.melsano.tbxapp.activity.manager_brush_questions.AnswerActivity;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.AnswerRecordBean;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;
import com.melsano.tbxapp.activity.manager_brush_questions.fragment.MultipleSingleLineEdittextFrag;
import com.melsano.tbxapp.activity.manager_brush_questions.utils.BrushQuestionsServer;

import network2.RequestCallback;

/**
 * "提交" of a fill-in-the-blanks question (action 0): the editor checks its blanks first (it
 * reports problems itself); then the joined answer is sent, the marked result shown, the answer
 * recorded and the summary opened after the last question.
 */
public final class SingleLineEditClickListener implements View.OnClickListener {
    public final MultipleSingleLineEdittextFrag frag;
    public final int action;

    public SingleLineEditClickListener(MultipleSingleLineEdittextFrag frag, int action) {
        this.frag = frag;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != 0) {
            return;
        }
        // validateAnswers returns true when an error is found.
        if (frag.binding.editor.validateAnswers()) {
            return;
        }
        new BrushQuestionsServer(frag.requireActivity())
                .submitAnswer(frag.rangeKey, frag.question.getQuestion_no(), frag.binding.editor.getAnswerStr(), new RequestCallback() {
                    @Override
                    public void onResult(Object o) {
                        QuestionsItemBean rb = (QuestionsItemBean) o;
                        frag.binding.answerResult.showResult(rb, frag.binding.editor.getAnswerStr());
                        AnswerActivity activity = (AnswerActivity) frag.requireActivity();
                        activity.records.add(new AnswerRecordBean("1".equals(rb.getResult()), rb.getSubject()));
                        activity.openResultIfLast();
                    }
                });
    }
}

package listener;

import com.melsano.tbxapp.activity.book_answer.AnswerListActivity;
import com.melsano.tbxapp.activity.book_answer.bean.AttrParameterBean;
import com.melsano.tbxapp.widget.xpopup.XPopupScreenAnswer;

/**
 * Subject filter of the (old) answer-book list: the picked subject becomes the list's subject
 * filter and the list reloads from page 1. The int is the filter slot the popup was opened for.
 */
public final class PopupSelectListener implements XPopupScreenAnswer.AnswerSelectListener {
    public final AnswerListActivity activity;
    public final int slot;

    public PopupSelectListener(AnswerListActivity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onAnswerSelected(String attrId, String itemId, String itemValue) {
        activity.selectedSubject = new AttrParameterBean(attrId, itemId);
        activity.page = 1;
        activity.loadAnswerBooks();
    }
}

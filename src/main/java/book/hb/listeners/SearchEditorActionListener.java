/*
 * Runs a search when the keyboard's search action fires. The trimmed input becomes the keyword,
 * paging resets to 1 and the data is reloaded.
 */
package book.hb.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melsano.tbxapp.activity.book_hb.HbSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final HbSearchActivity activity;

    public SearchEditorActionListener(HbSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions return false so the default editor handling still applies; returning true
        // marks the search action as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.keyword = activity.binding.searchInput.getText().toString().trim();
        activity.page = 1;
        activity.loadData();
        return true;
    }
}

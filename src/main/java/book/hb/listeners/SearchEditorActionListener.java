package book.hb.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.melsano.tbxapp.activity.book_hb.HbSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final HbSearchActivity activity;

    public SearchEditorActionListener(HbSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            return false;
        }
        // An empty trimmed keyword still triggers a load. Page resets so results start from page
        // 1.
        activity.keyword = activity.binding.searchInput.getText().toString().trim();
        activity.page = 1;
        activity.loadData();
        return true;
    }
}

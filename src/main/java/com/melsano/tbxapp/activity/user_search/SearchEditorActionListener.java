/*
 * Turns the keyboard's search action in the search box into a jump to the result screen, passing
 * the trimmed query as the searchTxt extra, then hides the keyboard and closes the search screen.
 */
package com.melsano.tbxapp.activity.user_search;

import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchMainActivity activity;

    public SearchEditorActionListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any other action returns false so the editor handles it as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Editable text = activity.binding.searchInput.getText();
            // Throws NullPointerException if the input holds no Editable.
            Objects.requireNonNull(text);
            String searchText = text.toString().trim();
            Intent intent = new Intent(activity.currentActivity, SearchResultActivity.class);
            intent.putExtra("searchTxt", searchText);
            activity.currentActivity.startActivity(intent);
            activity.hideKeyboard();
            activity.finish();
            return true;
        }
        return false;
    }
}

/*
 * Suggestion listener for the search screen that only holds a reference to that activity and
 * declares no methods of its own.
 */
package com.melsano.tbxapp.activity.user_search;

import app.search.ui.SearchSuggestAdapter;

public final class SearchMainCallback implements SearchSuggestAdapter.SuggestListener {

    public final SearchMainActivity activity;

    public SearchMainCallback(SearchMainActivity activity) {
        this.activity = activity;
    }
}

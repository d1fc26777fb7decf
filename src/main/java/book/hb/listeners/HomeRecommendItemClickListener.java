/*
 * Opens the details screen for a tapped featured-list item, taking the id from listAdapter at the
 * clicked position and using currentActivity as the launching context.
 */
package book.hb.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.melsano.tbxapp.activity.book_hb.HbDetailsActivity;
import com.melsano.tbxapp.activity.book_hb.HomeHbActivity;

public final class HomeRecommendItemClickListener implements AdapterView.OnItemClickListener {

    public final HomeHbActivity activity;

    public HomeRecommendItemClickListener(HomeHbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        HbDetailsActivity.launch(activity.currentActivity, activity.listAdapter.getItem(position).getId());
    }
}

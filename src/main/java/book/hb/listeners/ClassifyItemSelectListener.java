/*
 * Handles a tap on a category. It highlights that entry, restarts paging at page 1 with the
 * category id as the keyword, reloads, and then closes the drawer.
 */
package book.hb.listeners;

import android.os.Handler;

import com.melsano.tbxapp.activity.book_hb.HbClassifyActivity;
import listener.OnItemClickListener;

public final class ClassifyItemSelectListener implements OnItemClickListener {

    public final HbClassifyActivity activity;

    public ClassifyItemSelectListener(HbClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i) {
        activity.categoryAdapter.select(i);
        // Reset before loadData so the new category starts from page 1.
        activity.page = 1;
        activity.keyword = activity.categoryAdapter.getItem(i).getId();
        activity.loadData();
        // Closes the category drawer after 100 ms, once the load has started.
        new Handler().postDelayed(() -> activity.binding.drawerLayout.closeDrawer(activity.binding.contentLayout, true), 100);
    }
}

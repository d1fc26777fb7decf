/*
 * Handles the featured list on the home screen. Page 1 replaces the list adapter's items, later
 * pages append, and a running pull-to-refresh is finished. A flag records whether a result
 * arrived, and onStart lowers the page counter when none has.
 */
package book.hb.listeners;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;

import com.melsano.tbxapp.activity.book_hb.HomeHbActivity;
import com.melsano.tbxapp.bean.Lists;

import network2.RequestCallback;

public final class HomeRankCallback extends RequestCallback<Lists<DalteNixItemBean>> {

    public final HomeHbActivity activity;
    // Set once the request delivered a page.
    private boolean loaded = false;

    public HomeRankCallback(HomeHbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Lists<DalteNixItemBean> hbLatest) {
        loaded = true;
        // Finished only if refreshing, so a load-more result leaves the refresh layout alone.
        if (activity.binding.refreshLayout.isRefreshing()) {
            activity.binding.refreshLayout.finishRefresh();
        }
        activity.binding.featuredTitle.setText("精品绘本");
        activity.binding.featuredMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_right_hb, 0);
        activity.binding.featuredMore.setText("更多");
        // activity.page must already hold the requested page, since it alone decides between
        // replace and append.
        if (activity.page == 1) {
            activity.listAdapter.setItems(hbLatest.getLists());
        } else {
            activity.listAdapter.addItems(hbLatest.getLists());
        }
    }

    @Override
    public final void onStart() {
        // Called when the request ends. A later page that did not load is requested again on the
        // next load-more.
        if (!loaded && activity.page > 1) {
            // For example, page 3 with no result drops back to 2; page 1 is never lowered.
            activity.page--;
        }
    }
}

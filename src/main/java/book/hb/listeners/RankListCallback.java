package book.hb.listeners;

import com.melsano.tbxapp.activity.book_hb.HbRankActivity;
import com.melsano.tbxapp.bean.Lists;

import network2.RequestCallback;

public final class RankListCallback extends RequestCallback<Lists> {

    public final HbRankActivity activity;
    public final int requestPage;

    public RankListCallback(HbRankActivity activity) {
        this.activity = activity;
        this.requestPage = activity.page;
    }

    @Override
    public final void onResult(Lists hbLatest) {
        // Page 1 replaces the list and later pages append, so page must be set before the request
        // is sent. A later page that comes back after a refresh is dropped.
        if (requestPage == 1) {
            activity.adapter.setItems(hbLatest.getLists());
        } else if (activity.page >= requestPage) {
            activity.adapter.addItems(hbLatest.getLists());
        }
    }
}

package callback;

import com.melsano.tbxapp.activity.user_search.bean.SearchResultItemBean;
import com.melsano.tbxapp.activity.user_search.fragment.SearchDataFragment;
import com.melsano.tbxapp.http.PurchaseStatusChecker;

/**
 * 购买状态查询结果回调，用结果打开对应的点读书 (search result type 2). The purchase flag goes
 * along so the reader knows which pages are open.
 */
public final class DirectBuyCallback implements PurchaseStatusChecker.PurchaseStatusListener {
    public final SearchDataFragment outer;
    public final SearchResultItemBean item;

    public DirectBuyCallback(SearchDataFragment outer, SearchResultItemBean item) {
        this.outer = outer;
        this.item = item;
    }

    @Override
    public void onPurchaseStatus(String buy) {
        // audioManager here is the ReadManager field (the names are swapped in the fragment).
        outer.audioManager.openBook(item.getId(), buy, item.getLocalZipName(), item.getLocalUnzipFolderRead(),
                item.getClick_book_version(), item.getName());
    }
}

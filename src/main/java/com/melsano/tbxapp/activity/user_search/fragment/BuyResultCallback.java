/*
 * Runs when a purchase-status query finishes, turning the stored search item and the returned
 * status into a book model and opening it as an audio book through the fragment's readManager.
 */
package com.melsano.tbxapp.activity.user_search.fragment;

import com.melsano.tbxapp.activity.user_search.bean.SearchResultItemBean;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.http.PurchaseStatusChecker;

/**
 * 购买状态查询结果回调，用结果打开对应的音频书
 */
public final class BuyResultCallback implements PurchaseStatusChecker.PurchaseStatusListener {

    public final SearchDataFragment outer;
    public final SearchResultItemBean item;

    public BuyResultCallback(final SearchDataFragment freeInterpert, final SearchResultItemBean item) {
        this.outer = freeInterpert;
        this.item = item;
    }

    @Override
    public void onPurchaseStatus(String buy) {
        BookItemModel bookItem = new BookItemModel();
        // The item's id fills both id and book_id, and the status string is passed on unchanged as
        // is_buy.
        bookItem.setId(item.getId());
        bookItem.setBook_id(item.getId());
        bookItem.setIs_buy(buy);
        bookItem.setEbook_version(item.getEbook_version());
        outer.readManager.openAudioBook(bookItem);
    }

}

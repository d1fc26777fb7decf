/*
 * Handles the book list fetched when the start-read button is tapped. Only the first book decides
 * the outcome: it opens in the activity's reader, or the order screen opens for the stored bookId.
 * An empty list only shows a toast.
 */
package com.melsano.tbxapp.activity.SuperCombination;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import java.util.List;

import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;

public final class BookListCallback extends EncryptedTypedCallback<List<BookItemModel>> {

    /**
     * Activity that sent the request; its bookReader and currentActivity are used once the
     * response arrives.
     */
    public final ScProductInfoActivity activity;
    /**
     * Same id that was sent as the request's ids value, reused to open the order screen.
     */
    public final String bookId;

    public BookListCallback(ScProductInfoActivity activity, Context context, String requestUrl, TypeToken<BRes<List<BookItemModel>>> token, String bookId) {
        super(context, requestUrl, token);
        this.activity = activity;
        this.bookId = bookId;
    }

    @Override
    public void onRequestSuccess(List<BookItemModel> bookItemModelList) {
        super.onRequestSuccess(bookItemModelList);
        // Any elements after the first are ignored.
        if (bookItemModelList.size() > 0) {
            BookItemModel itemModel = bookItemModelList.get(0);
            // Any one of the three checks is enough to open the book: the item is purchased, VIP
            // is valid, or the date-range check passes; otherwise the purchase screen opens.
            if ((itemModel.isPurchase() || MembershipDateUtils.isVipValid()
                    || MembershipDateUtils.isWithinDateRange())) {
                //直接读点
                activity.bookReader.openBook(
                        itemModel.getId(),
                        itemModel.getIs_buy(),
                        itemModel.getLocalZipName(),
                        itemModel.getLocalUnzipFolderRead(),
                        itemModel.getClick_book_version(),
                        itemModel.getName()
                );
            } else {
                //打开购买页面
                SCCreateOrderActivity.launch(
                        activity.currentActivity,
                        bookId
                );
            }
        } else {
            ToastUtil.show("获取点读数据异常");
        }
    }
}

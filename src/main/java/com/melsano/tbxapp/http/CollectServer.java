/*
 * Sends the requests that add, remove and list a user's collected items: removing and adding
 * entries, and fetching collected picture books, videos and word lists. Each method casts the held
 * Context to BActivity and builds xUtils RequestParams for one ApiUrls endpoint. It adds the
 * fields through addEncryptedParams as parallel name and value arrays, then posts asynchronously
 * with a callback object that decodes a BRes<T> response through a Gson TypeToken. cancelCollect,
 * collectBook and getCollectedWords show a loading message before posting; the picture-book and
 * video fetches do not. A Context that is not a BActivity fails with ClassCastException before any
 * request is sent.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.activity.book_words.bean.WordsCollectBookListBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.CollectResult;
import com.melsano.tbxapp.bean.Lists;

import api.ApiUrls;
import app.book.BookShelfCallback;
import app.privelor.PriveLorCollectListener;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

@SuppressWarnings("ALL")
public final class CollectServer {

    /**
     * Kept for the object's lifetime and cast to BActivity on every call, so it must be a
     * BActivity instance.
     */
    public final Context context;

    public CollectServer(Context context) {
        this.context = context;
    }

    /**
     * 取消收藏
     *
     * @param ids      要删除的ids
     * @param type     收藏的类型
     * @param callback 删除后的回调
     */
    public final void cancelCollect(String ids,
                                    String type,
                                    RequestCallback<CollectResult> callback) {

        // The cast comes first because both the loading message and the encrypted-parameter step
        // are called on BActivity.
        BActivity activity = (BActivity) this.context;
        activity.showLoadingWithMessage("加载中..");

        RequestParams removeBookrack = new RequestParams(ApiUrls.removeBookrackUrl);
        // Names and values are paired by position: "ids" takes ids and "type" takes type. A new
        // field has to go into both arrays at the same index.
        activity.addEncryptedParams(removeBookrack,
                new String[]{"ids", "type"},
                new String[]{ids, type});
        // The anonymous TypeToken subclass keeps the full generic type BRes<CollectResult> at
        // runtime, so the base callback can decode the response into it; onRequestSuccess then
        // receives a CollectResult.
        CancelCollectRequest r = new CancelCollectRequest(this.context,
                removeBookrack.getUri(),
                new TypeToken<BRes<CollectResult>>() {
                },
                callback);
        // Posts asynchronously through xUtils and returns at once; the outcome arrives only
        // through r.
        x.http().post(removeBookrack, r);
    }

    /**
     * Passes the decoded CollectResult on to the caller. It overrides only onRequestSuccess, and
     * callback is private to this class, so errors never reach callback and are handled only by
     * EncryptedTypedCallback.
     */
    @SuppressWarnings("ALL")
    private static final class CancelCollectRequest
            extends EncryptedTypedCallback<CollectResult> {

        private final RequestCallback<CollectResult> callback;

        public CancelCollectRequest(Context context,
                                    String apiUrl,
                                    TypeToken<BRes<CollectResult>> entity,
                                    RequestCallback<CollectResult> callback) {
            super(context, apiUrl, entity);
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(CollectResult result) {
            // A null callback is allowed: the request still runs, and the result is dropped.
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    /**
     * 获取收藏的绘本列表
     *
     * @param callback 获取列表的回调
     */
    public final void getCollectedPictureBooks(BookShelfCallback callback) {
        // Unlike cancelCollect, this shows no loading message. type is fixed to "3", and no other
        // field is sent.
        RequestParams hbBookrack = new RequestParams(ApiUrls.hbBookrackUrl);
        ((BActivity) context).addEncryptedParams(hbBookrack, new String[]{"type"}, new String[]{"3"});
        // Decodes into BRes<Lists<DalteNixItemBean>> and reports to the given BookShelfCallback
        // rather than a RequestCallback.
        DalteNixListRequest r = new DalteNixListRequest(this.context,
                hbBookrack.getUri(),
                new TypeToken<BRes<Lists<DalteNixItemBean>>>() {
                },
                callback);
        x.http().post(hbBookrack, r);
    }

    /**
     * 添加收藏
     *
     * @param id       书籍的id
     * @param callback 收藏的回调
     */
    public final void collectBook(String id,
                                  String type,
                                  RequestCallback<CollectResult> callback) {
        // Same flow as cancelCollect but against addBookrackUrl, and the id goes under "book_id"
        // instead of "ids".
        BActivity activity = (BActivity) this.context;
        activity.showLoadingWithMessage("加载中..");

        RequestParams addBookrack = new RequestParams(ApiUrls.addBookrackUrl);
        activity.addEncryptedParams(addBookrack,
                new String[]{"book_id", "type"},
                new String[]{id, type});
        CollectResultRequest r = new CollectResultRequest(this.context,
                addBookrack.getUri(),
                new TypeToken<BRes<CollectResult>>() {
                },
                callback);
        x.http().post(addBookrack, r);
    }

    /**
     * Same adapter as CancelCollectRequest: it forwards success only and tolerates a null
     * callback.
     */
    @SuppressWarnings("ALL")
    private static final class CollectResultRequest
            extends EncryptedTypedCallback<CollectResult> {

        private final RequestCallback<CollectResult> callback;

        public CollectResultRequest(Context context,
                                    String apiUrl,
                                    TypeToken<BRes<CollectResult>> entity,
                                    RequestCallback<CollectResult> callback) {
            super(context, apiUrl, entity);
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(CollectResult result) {
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    /**
     * 获取收藏的视频列表
     *
     * @param type     视频的类型
     * @param callback 获取列表的回调
     */
    public final void getCollectedVideos(String type,
                                         com.melsano.tbxapp.activity.book_read_video.fragment.BookShelfCallback callback) {

        // The caller's type is sent as "s_type", while "type" is fixed to "1". No loading message
        // is shown.
        RequestParams bookrack = new RequestParams(ApiUrls.bookrackUrl);
        ((BActivity) context).addEncryptedParams(bookrack,
                new String[]{"s_type", "type"},
                new String[]{type, "1"});
        // The response decodes as BRes<BookReadVideoModel> and goes to the fragment package's
        // BookShelfCallback, a different type from the one used for picture books.
        BookReadVideoRequest r = new BookReadVideoRequest(this.context,
                bookrack.getUri(),
                new TypeToken<BRes<BookReadVideoModel>>() {
                },
                callback);
        x.http().post(bookrack, r);
    }

    /**
     * 获取收藏的单词列表
     *
     * @param type     列表类型
     * @param listener 获取列表的回调
     */
    public final void getCollectedWords(String type,
                                        PriveLorCollectListener listener) {

        // Shows the loading message, then sends the caller's type as the only field.
        BActivity activity = (BActivity) this.context;
        activity.showLoadingWithMessage("加载中..");

        RequestParams wordsBookrack = new RequestParams(ApiUrls.wordsBookrackUrl);
        activity.addEncryptedParams(wordsBookrack,
                new String[]{"type"},
                new String[]{type});

        // Delivers a decoded BRes<WordsCollectBookListBean> to the PriveLorCollectListener.
        WordsCollectBookListRequest r = new WordsCollectBookListRequest(this.context,
                wordsBookrack.getUri(),
                new TypeToken<BRes<WordsCollectBookListBean>>() {
                },
                listener);
        x.http().post(wordsBookrack, r);
    }


}

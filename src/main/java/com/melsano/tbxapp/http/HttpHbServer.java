/*
 * Sends picture-book requests: detail, paged lists, popular and search listings that share one
 * list endpoint, a fixed order-list query, the category list, and a book-code report. Each method
 * casts the held Context to BActivity to add encrypted fields, then posts with xUtils. It passes a
 * callback object that decodes BRes<T> through a Gson TypeToken. The detail and list callbacks
 * pretty-print and log the decrypted response body. httpHbBookList reuses getDalteNixList and
 * repackages its result for an OnCBack listener.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.book_hb.HbSearchCallback;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixBean;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixClassifyItemBean;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixItemBean;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.bean.Lists;
import com.melsano.tbxapp.http.manager.OnCBack;

import api.ApiUrls;
import app.book.PurchaseCallback;
import book.hb.listeners.ClassifyListCallback;
import book.hb.listeners.RankListCallback;
import app.util2.JsonUtils;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.List;

@SuppressWarnings("ALL")
public final class HttpHbServer {

    /**
     * Cast to BActivity by every request method, so it must be one.
     */
    public final Context context;

    public HttpHbServer(Context context) {
        this.context = context;
    }

    /**
     * 获取绘本详情
     *
     * @param id       绘本的id
     * @param callback 结果回调
     */
    public final void getDalteNixDetail(String id,
                                           RequestCallback<DalteNixItemBean> callback) {

        // String.valueOf receives a String here, so a null id is sent as the text "null".
        RequestParams detail = new RequestParams(ApiUrls.hbDetailUrl);
        ((BActivity) context).addEncryptedParams(detail,
                new String[]{"id"},
                new String[]{String.valueOf(id)});
        DalteNixDetailRequest r = new DalteNixDetailRequest(this.context,
                detail.getUri(),
                new TypeToken<BRes<DalteNixItemBean>>() {
                },
                callback);
        x.http().post(detail, r);
    }

    /**
     * 详情请求回调
     */
    @SuppressWarnings("ALL")
    private static final class DalteNixDetailRequest
            extends EncryptedTypedCallback<DalteNixItemBean> {

        /**
         * May be null; success then runs only the base handling.
         */
        private final RequestCallback<DalteNixItemBean> callback;

        public DalteNixDetailRequest(Context context,
                                        String apiUrl,
                                        TypeToken<BRes<DalteNixItemBean>> entity,
                                        RequestCallback<DalteNixItemBean> callback) {
            super(context, apiUrl, entity);
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(DalteNixItemBean result) {
            // The base handling runs before the caller sees the result.
            super.onRequestSuccess(result);
            if (callback != null) {
                callback.onResult(result);
            }
        }

        /**
         * Calls the base first, then formats the decrypted body as indented JSON and logs it. It
         * adds only formatting and logging.
         */
        @Override
        public void onSuccessDecrypt(String resultText) {
            super.onSuccessDecrypt(resultText);//请求报文体明文

            String formatted = JsonUtils.formatJson(resultText);
            JsonUtils.logJsonString(formatted);
        }
    }

    /**
     * 获取绘本的列表
     *
     * @param page     页码
     * @param limit    每页数据量
     * @param callback 请求回调
     */
    public final void getDalteNixList(int page,
                                         int limit,
                                         String category_id,
                                         String language,
                                         RequestCallback<Lists<DalteNixItemBean>> callback) {

        // page and limit are turned into text, so page 2 with limit 20 sends "2" and "20".
        // category_id and language are passed exactly as given.
        RequestParams lists = new RequestParams(ApiUrls.hbListsUrl);
        ((BActivity) context).addEncryptedParams(lists,
                new String[]{"page", "limit", "category_id", "language"},
                new String[]{String.valueOf(page), String.valueOf(limit), category_id, language});
        DalteNixListRequest r = new DalteNixListRequest(this.context,
                lists.getUri(),
                new TypeToken<BRes<Lists<DalteNixItemBean>>>() {
                },
                callback);
        x.http().post(lists, r);
    }

    /**
     * 绘本列表请求回调
     */
    @SuppressWarnings("ALL")
    private static final class DalteNixListRequest
            extends EncryptedTypedCallback<Lists<DalteNixItemBean>> {

        /**
         * This is the only list callback here that reports errors: a server's error message, or
         * from onError ex.getMessage(), which may be null for exceptions created without one.
         */
        private final RequestCallback<Lists<DalteNixItemBean>> callback;

        public DalteNixListRequest(Context context,
                                      String apiUrl,
                                      TypeToken<BRes<Lists<DalteNixItemBean>>> entity,
                                      RequestCallback<Lists<DalteNixItemBean>> callback) {
            super(context, apiUrl, entity);
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(Lists<DalteNixItemBean> result) {
            super.onRequestSuccess(result);
            if (callback != null) {
                callback.onResult(result);
            }
        }

        /**
         * Runs the base error handling first, then reports the exception's message to the caller.
         */
        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            super.onError(ex, isOnCallback);
            if (callback != null) {
                callback.onFailure(ex.getMessage());
            }
        }

        /**
         * Server-reported errors go straight to the caller, and the base version is not called
         * here.
         */
        @Override
        public void onRequestError(String errorMsg) {
            if (callback != null) {
                callback.onFailure(errorMsg);
            }
        }

        /**
         * xUtils calls this once the request ends, after success or error. It passes that point on
         * to the caller through callback.onStart().
         */
        @Override
        public void onFinished() {
            super.onFinished();
            if (callback != null) {
                callback.onStart();
            }
        }

        /**
         * Same decrypted-body logging as the detail request.
         */
        @Override
        public void onSuccessDecrypt(String resultText) {
            super.onSuccessDecrypt(resultText);//请求报文体明文

            String formatted = JsonUtils.formatJson(resultText);
            JsonUtils.logJsonString(formatted);
        }
    }

    /**
     * 绘本列表(绘本页签): the same request as getDalteNixList, the page handed over as a DalteNixBean.
     */
    public final void httpHbBookList(int page, int limit, String category_id, String language,
                                     final OnCBack<DalteNixBean> callBack) {
        // Wraps getDalteNixList: the page's item list is copied into a new DalteNixBean. Any
        // failure is reported with code 0 and the message, which may be null when it came from an
        // exception.
        getDalteNixList(page, limit, category_id, language, new RequestCallback<Lists<DalteNixItemBean>>() {
            @Override
            public void onResult(Lists<DalteNixItemBean> response) {
                DalteNixBean bean = new DalteNixBean();
                bean.setLists(response.getLists());
                callBack.onSuccess(bean);
            }

            @Override
            public void onFailure(String err) {
                callBack.onFail(0, err);
            }
        });
    }

    /**
     * 查询绘本列表
     *
     * @param page         页码
     * @param limit        每页数据量
     * @param rankListener 热门绘本的列表请求回调
     */
    public final void getPopularPictureBooks(int page,
                                             int limit,
                                             RankListCallback rankListener) {

        // Same endpoint as getDalteNixList, sent with an empty category_id, no language, and two
        // more fields paired by position: "sortBy" carries "DESC" and "sort" carries "click".
        RequestParams lists = new RequestParams(ApiUrls.hbListsUrl);
        ((BActivity) context).addEncryptedParams(lists,
                new String[]{"page", "limit", "category_id", "sortBy", "sort"},
                new String[]{String.valueOf(page), String.valueOf(limit), "", "DESC", "click"});
        // This items request reports to a RankListCallback instead of a RequestCallback.
        DalteNixItemsRequest r = new DalteNixItemsRequest(this.context,
                lists.getUri(),
                new TypeToken<BRes<Lists<DalteNixItemBean>>>() {
                },
                rankListener);
        x.http().post(lists, r);
    }

    /**
     * 搜索绘本
     *
     * @param page     页码
     * @param limit    每页数据量
     * @param callback 搜索结果的回调
     * @param query    查询的关键字
     */
    public final void searchPictureBooks(int page,
                                         int limit,
                                         final HbSearchCallback callback,
                                         String query) {

        // The query is passed unchanged under search. No category_id or language is sent, unlike
        // getDalteNixList on the same URL.
        RequestParams lists = new RequestParams(ApiUrls.hbListsUrl);
        ((BActivity) context).addEncryptedParams(lists,
                new String[]{"page", "limit", "search"},
                new String[]{String.valueOf(page), String.valueOf(limit), query});
        // Results decode as a Lists<DalteNixItemBean> page and go to the HbSearchCallback.
        HbSearchRequest r = new HbSearchRequest(this.context,
                lists.getUri(),
                new TypeToken<BRes<Lists<DalteNixItemBean>>>() {
                },
                callback);
        x.http().post(lists, r);
    }

    /**
     * 获取绘本的订单列表
     *
     * @param listener 请求列表的回调
     */
    public final void getOrderList(PurchaseCallback listener) {

        // Asks for page 1 with limit 50, order_status "2" and type "4". No later page is ever
        // requested from here.
        RequestParams list = new RequestParams(ApiUrls.orderRecordsUrl);
        ((BActivity) context).addEncryptedParams(list,
                new String[]{"order_status", "page", "limit", "type"},
                new String[]{"2", String.valueOf(1), String.valueOf(50), "4"});
        // Decodes BRes<OrderModel> and delivers it to the PurchaseCallback.
        OrderRequest r = new OrderRequest(this.context,
                list.getUri(),
                new TypeToken<BRes<OrderModel>>() {
                },
                listener);
        x.http().post(list, r);
    }

    /**
     * 获取绘本分类的列表
     *
     * @param callback 获取的回调
     */
    public final void getDalteNixClassifies(ClassifyListCallback callback) {

        // Sends no fields of its own, but still goes through addEncryptedParams, with empty name
        // and value arrays.
        RequestParams categoryHbLists = new RequestParams(ApiUrls.categoryHbListsUrl);
        ((BActivity) context).addEncryptedParams(categoryHbLists,
                new String[]{},
                new String[]{});
        // The response is a bare List of categories, not a paged Lists wrapper.
        DalteNixClassifyRequest r = new DalteNixClassifyRequest(this.context,
                categoryHbLists.getUri(),
                new TypeToken<BRes<List<DalteNixClassifyItemBean>>>() {
                },
                callback);
        x.http().post(categoryHbLists, r);
    }

    /**
     * 上报书籍码
     *
     * @param bookCode 书籍码
     */
    public final void getBookCodeData(String bookCode) {
        // Reports a book code, with "type" fixed to "3". No callback is taken, so a caller cannot
        // learn whether the report succeeded.
        RequestParams hbDownlog = new RequestParams(ApiUrls.hbDownlogUrl);
        ((BActivity) context).addEncryptedParams(hbDownlog,
                new String[]{"bookCode", "type"},
                new String[]{bookCode, "3"});

        BookCodeDataRequest r = new BookCodeDataRequest(this.context,
                hbDownlog.getUri(),
                new TypeToken<BRes<DataStrBean>>() {
                });
        x.http().post(hbDownlog, r);
    }

    /**
     * Has no caller to notify. Its onSuccess only calls the base version, so every outcome is
     * handled in EncryptedTypedCallback.
     */
    private static final class BookCodeDataRequest
            extends EncryptedTypedCallback<DataStrBean> {

        public BookCodeDataRequest(Context context, String apiUrl, TypeToken<BRes<DataStrBean>> entity) {
            super(context, apiUrl, entity);
        }

        @Override
        public void onSuccess(String result) {
            super.onSuccess(result);

        }
    }


}

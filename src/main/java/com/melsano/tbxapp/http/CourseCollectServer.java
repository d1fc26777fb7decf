/*
 * Adds and removes course favourites. Both public methods show a loading message on the BActivity
 * held as context, add encrypted fields, and post to an ApiUrls favourites endpoint through
 * xUtils. The request object they post with decodes BRes<CollectResult>. Those request objects
 * forward both the decoded result and server error messages to the caller's RequestCallback
 * without null checks. A null callback therefore raises a NullPointerException once
 * onRequestSuccess or onRequestError runs.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_mine.bean.CollectionResultBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.CollectResult;

import api.ApiUrls;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

import org.xutils.http.RequestParams;
import org.xutils.x;

/***
 * 课程收藏服务
 */
@SuppressWarnings("ALL")
public final class CourseCollectServer {

    /**
     * Must be a BActivity, since each call casts it twice: once for the loading message and once
     * for the encrypted parameters.
     */
    public final Context context;

    public CourseCollectServer(Context context) {
        this.context = context;
    }

    /**
     * 取消收藏
     *
     * @param id       源信息的id
     * @param callback 取消收藏的结果回调
     */
    public final void cancelCourseCollect(String id,
                                          RequestCallback<CollectResult> callback) {
        ((BActivity) this.context).showLoadingWithMessage("加载中..");

        // Only one id is sent, under the field name "ids".
        RequestParams removeFavoritesUrl = new RequestParams(ApiUrls.removeFavoritesUrl);

        ((BActivity) this.context).addEncryptedParams(removeFavoritesUrl,
                new String[]{"ids"},
                new String[]{id});
        CancelCourseCollectRequest r = new CancelCourseCollectRequest(this.context,
                removeFavoritesUrl.getUri(),
                new TypeToken<BRes<CollectResult>>() {
                },
                callback);
        x.http().post(removeFavoritesUrl, r);
    }


    /**
     * 取消课程收藏请求
     */
    private static final class CancelCourseCollectRequest extends EncryptedTypedCallback<CollectResult> {

        /**
         * Must be non-null, because both overrides below call it unconditionally.
         */
        private final RequestCallback<CollectResult> callback;

        public CancelCourseCollectRequest(Context context, String apiUrl, TypeToken<BRes<CollectResult>> entity, RequestCallback<CollectResult> callback) {
            super(context, apiUrl, entity);
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(CollectResult result) {
            callback.onResult(result);
        }

        @Override
        public void onRequestError(String errorMsg) {
            // Forwards the server's error message to the caller, which the CollectServer request
            // classes do not do.
            callback.onFailure(errorMsg);
        }
    }

    /***
     * 课程收藏
     * @param id 课程的ID
     * @param callback 课程收藏请求的回调
     */
    public final void collectCourse(String id,
                                    RequestCallback<CollectResult> callback) {
        ((BActivity) this.context).showLoadingWithMessage("加载中..");

        // "type" is fixed to "1" and the id goes under "course_id". Names and values are paired by
        // array position, so the two arrays must list them in the same order.
        RequestParams addFavoritesUrl = new RequestParams(ApiUrls.addFavoritesUrl);
        ((BActivity) this.context).addEncryptedParams(addFavoritesUrl,
                new String[]{"type", "course_id"},
                new String[]{"1", id});
        CollectCourseRequest r = new CollectCourseRequest(this.context,
                addFavoritesUrl.getUri(),
                new TypeToken<BRes<CollectResult>>() {
                },
                callback);

        x.http().post(addFavoritesUrl, r);
    }

    /***
     * 收藏课程请求
     */
    private static final class CollectCourseRequest
            extends EncryptedTypedCallback<CollectResult> {
        /**
         * Same contract as CancelCourseCollectRequest: the callback must be non-null, and both
         * success and error are forwarded.
         */
        private final RequestCallback<CollectResult> callback;

        public CollectCourseRequest(Context context, String apiUrl, TypeToken<BRes<CollectResult>> entity, RequestCallback<CollectResult> callback) {
            super(context, apiUrl, entity);
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(CollectResult result) {
            callback.onResult(result);
        }

        @Override
        public void onRequestError(String errorMsg) {
            callback.onFailure(errorMsg);
        }
    }

    /**
     * Named TypeToken subclass for BRes<CollectionResultBean>. As with the anonymous tokens above,
     * Gson reads the generic argument from the subclass's declared superclass, which is why a
     * subclass is needed.
     */
    static class CollectionResultTypeToken extends TypeToken<BRes<CollectionResultBean>> {

    }
}

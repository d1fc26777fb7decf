/*
 * Sends two kinds of word error report to the server as asynchronous xUtils POST requests. Both
 * use the same "id" and "error" keys but go to different endpoints, and each response is decoded
 * as BRes<DataStrBean> and handed to its own callback.
 */
package com.melsano.tbxapp.activity.book_words.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

import api.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class HttpWordsServer {
    /**
     * This must be a BActivity, because both methods cast it to call addEncryptedParams; any other
     * Context throws ClassCastException.
     */
    public final Context context;

    public HttpWordsServer(Context context) {
        this.context = context;
    }

    // 这两个请求的回调不处理结果
    public final void postErrorReport(String id, String note) {
        // 构建请求
        RequestParams params = new RequestParams(ApiUrls.wordsCourseSelectUrl);

        // 添加参数
        ((BActivity) context).addEncryptedParams(params, new String[]{"id", "error"}, new String[]{id, note});

        // The anonymous TypeToken subclass keeps the full generic response type so the callback
        // can parse it.
        x.http().post(params, new ReportWordsCallback(context, params.getUri(), new TypeToken<BRes<DataStrBean>>(){}));
    }

    public final void postWordError(String id, String content) {
        // 构建请求
        RequestParams params = new RequestParams(ApiUrls.wordsCourseWriteUrl);

        // 添加参数
        ((BActivity) context).addEncryptedParams(params, new String[]{"id", "error"}, new String[]{id, content});

        x.http().post(params, new PostWordsCallback(context, params.getUri(), new TypeToken<BRes<DataStrBean>>(){}));
    }
}

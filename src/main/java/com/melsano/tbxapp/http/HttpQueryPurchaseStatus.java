/*
 * Asks the book-by-ids endpoint about a caller-given id and type, and reports the first book's
 * purchase flag as a string. Failures reach the user: both server-reported errors and transport
 * exceptions show a toast after the base XCBack handler has run.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.utils.CustomToast;
import com.melsano.tbxapp.utils.LogUtil;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpQueryPurchaseStatus {

    private Context context;

    public HttpQueryPurchaseStatus(Context context) {
        this.context = context;
    }

    public void httpBookInfo(String id, String stype, final OnCallBackListener onCallBackListener) {
        RequestParams params = new RequestParams(Api.get_book_by_ids);
        ((BActivity) context).setParams(params, new String[]{"ids", "s_type"}, new String[]{id, stype});
        x.http().post(params, new XCBack<List<BookItemModel>>(context, params.getUri(), new TypeToken<BRes<List<BookItemModel>>>() {
        }) {
            @Override
            public void onRequestSuccess(List<BookItemModel> list) {
                super.onRequestSuccess(list);
                LogUtil.d("LogUtil", LogUtil.json(list));
                // Only the first item is read, even if several ids were requested; an empty list
                // or a null listener means no callback.
                if (list.size() > 0) {
                    if (onCallBackListener != null)
                        onCallBackListener.onCallBack(list.get(0).getIs_buy());
                }
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                // The message passed in by XCBack for a failed response is shown as is.
                CustomToast.show(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                // Transport-level failures show the exception's own message rather than a fixed
                // text.
                CustomToast.show(throwable.getMessage());
            }
        });
    }

    public interface OnCallBackListener {
        void onCallBack(String purchaseStatus);
    }
}

/*
 * Fetches one book record from the book-by-ids endpoint using a fixed id and type pair, and passes
 * the first returned item to a listener. The request is built by the hosting activity's parameter
 * helper and posted with xUtils. XCBack unwraps the BRes envelope into a list before
 * onRequestSuccess runs.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BookItemModel;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.utils.LogUtil;

import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpQueryGjYb {

    private Context context;

    public HttpQueryGjYb(Context context) {
        this.context = context;
    }

    public void httpBookInfo(final OnCallBackListener onCallBackListener) {
        RequestParams params = new RequestParams(Api.get_book_by_ids);
        ((BActivity) context).setParams(params, new String[]{"ids", "s_type"}, new String[]{"1230", "2"});
        x.http().post(params, new XCBack<List<BookItemModel>>(context, params.getUri(), new TypeToken<BRes<List<BookItemModel>>>() {
        }) {
            @Override
            public void onRequestSuccess(List<BookItemModel> list) {
                LogUtil.d("LogUtil", LogUtil.json(list));
                // An empty list produces no callback at all, and a null listener silently drops
                // the result.
                if (list.size() > 0) {
                    if (onCallBackListener != null)
                        onCallBackListener.onCallBack(list.get(0));
                }
            }
        });
    }

    public interface OnCallBackListener {
        void onCallBack(BookItemModel bookItemModel);
    }
}

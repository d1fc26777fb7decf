/*
 * Applies the outcome of a YuanQuBean list request to YuanQuActivity, sharing the activity's page
 * counter, adapter and refresh layout. A successful first page replaces the list, later pages are
 * appended, and load-more is switched on or off by the page size. onFinished rolls the page
 * counter back when no page arrived and stops any running refresh or load-more indicator, while
 * errors are shown as toasts.
 */
package com.melsano.tbxapp.activity.content_party;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_party.bean.YuanQuBean;

import java.util.List;

import network2.TypedCallback;
import app.util2.ToastUtil;

/**
 * listener回调
 */
public final class YuanQuListCallback extends TypedCallback<List<YuanQuBean>> {

    public final YuanQuActivity activity;
    // Set once the request delivered a page.
    private boolean loaded = false;

    public YuanQuListCallback(YuanQuActivity activity, Context context, TypeToken typeToken) {
        super(context, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(List<YuanQuBean> result) {
        super.onRequestSuccess(result);
        loaded = true;

        YuanQuActivity activity = this.activity;
        if (activity.page == 1) {
            activity.adapter.setItems((result));
        } else {
            activity.adapter.addItems((result));
        }

        // A page of exactly 10 items counts as full, so more may follow: 10 results keep load-more
        // on, while 7 or 0 switch it off.
        if (result.size() == 10) {
            activity.binding.refreshLayout.setEnableLoadMore(true);
        } else {
            activity.binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onFinished() {
        super.onFinished();
        YuanQuActivity activity = this.activity;
        // A later page that did not load is requested again on the next load-more.
        if (!loaded && activity.page > 1) {
            activity.page--;
        }
        if (activity.binding.refreshLayout.isRefreshing()) {
            activity.binding.refreshLayout.finishRefresh();
        }

        if (activity.binding.refreshLayout.isLoading()) {
            activity.binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        super.onRequestError(errorCode, errorMsg);

        YuanQuActivity activity = this.activity;
        // For code 250 the first page's adapter is given null items and a fixed message is shown;
        // any other code shows the server's message.
        if (errorCode == 250) {
            if (activity.page == 1) {
                activity.adapter.setItems(null);
            }
            activity.getClass();
            ToastUtil.show("暂无搜索结果");
        } else {
            activity.getClass();
            ToastUtil.show(errorMsg);
        }
    }
}

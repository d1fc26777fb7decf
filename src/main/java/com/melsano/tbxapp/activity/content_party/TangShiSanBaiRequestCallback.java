/*
 * Feeds a TangShiSanBai list request's result into the owning activity. onRequestSuccess replaces
 * or appends items by pageNum and keeps load-more on only after a full page; onFinished rolls
 * pageNum back if a later page delivered nothing, then stops running refresh or load-more
 * animations; onRequestError maps codes to toasts. loaded is set by onRequestSuccess, read by
 * onFinished and never reset, so success must come before finish and each request needs a new
 * instance.
 */
package com.melsano.tbxapp.activity.content_party;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_party.bean.TangShiSanBaiModel;

import java.util.List;

import network2.TypedCallback;
import app.util2.ToastUtil;

/**
 * 唐诗三百首页面的请求回调
 */
public final class TangShiSanBaiRequestCallback extends TypedCallback<List<TangShiSanBaiModel>> {
    // 外部Activity
    private final TangShiSanBaiActivity activity;
    // Set once the request delivered a page.
    private boolean loaded = false;

    /**
     * 构造方法
     */
    public TangShiSanBaiRequestCallback(final TangShiSanBaiActivity activity, final Context context, final TypeToken type) {
        super(context, type);
        this.activity = activity;
    }

    /**
     * 请求成功后的数据回调
     */
    @Override
    public void onRequestSuccess(final List<TangShiSanBaiModel> response) {
        super.onRequestSuccess(response);
        loaded = true;
        // Page 1 resets the list to this response; any later page is appended.
        if (activity.pageNum == 1) {
            activity.adapter.setItems(response);
        } else {
            activity.adapter.addItems(response);
        }
        // Exactly 10 items keeps load-more enabled; fewer, such as 3 or 0, marks the last page and
        // disables it.
        if (response.size() == 10) {
            activity.binding.refreshLayout.setEnableLoadMore(true);
        } else {
            activity.binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 请求结束
     */
    @Override
    public void onFinished() {
        super.onFinished();
        // A later page that did not load is requested again on the next load-more.
        if (!loaded && activity.pageNum > 1) {
            activity.pageNum--;
        }
        // 取消数据刷新
        if (activity.binding.refreshLayout.isRefreshing()) {
            activity.binding.refreshLayout.finishRefresh();
        }
        if (activity.binding.refreshLayout.isLoading()) {
            activity.binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 错误回调
     */
    @Override
    public void onRequestError(final int errCode, final String msg) {
        super.onRequestError(errCode, msg);
        // Code 250 clears the list on page 1 and shows the no-results toast.
        if (errCode == 250) {
            if (activity.pageNum == 1) {
                activity.adapter.setItems(null);
            }
            ToastUtil.show("暂无搜索结果");
        } else if (errCode == 240) {
            ToastUtil.show("暂无搜索结果");
        } else {
            ToastUtil.show(msg);
        }
    }
}

/*
 * Applies the result of a ChenYu list request to the owning activity: the activity's pageNum
 * decides whether a page replaces or extends the adapter's items, and when the request ends any
 * running refresh or load-more animation is stopped. Each override calls the superclass before
 * touching the activity.
 */
package com.melsano.tbxapp.activity.content_party;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_party.bean.ChenYuModel;

import java.util.List;

import network2.TypedCallback;
import app.util2.ToastUtil;

/**
 * 成语页面的请求回调
 */
public final class ChenYuRequestCallback extends TypedCallback<List<ChenYuModel>> {
    // 外部Activity
    private final ChenYuActivity activity;

    /**
     * 构造方法
     */
    public ChenYuRequestCallback(final ChenYuActivity activity, final Context context, final TypeToken type) {
        super(context, type);
        this.activity = activity;
    }

    /**
     * 请求成功后的数据回调
     */
    @Override
    public void onRequestSuccess(final List<ChenYuModel> response) {
        super.onRequestSuccess(response);
        // Page 1 means a new search or a pull-to-refresh, so the list is replaced; any later page
        // is appended to what is already shown.
        if (activity.pageNum == 1) {
            activity.adapter.setItems(response);
        } else {
            activity.adapter.addItems(response);
        }
    }

    /**
     * 请求结束
     */
    @Override
    public void onFinished() {
        super.onFinished();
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
        // Code 250 is reported as no results; only on page 1 is the list emptied, so earlier pages
        // stay visible when a later page gets this code.
        if (errCode == 250) {
            if (activity.pageNum == 1) {
                activity.adapter.setItems(null);
            }
            ToastUtil.show("暂无搜索结果");
        } else {
            ToastUtil.show(msg);
        }
    }
}

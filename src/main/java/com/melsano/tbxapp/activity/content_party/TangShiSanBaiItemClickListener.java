/*
 * Opens the details screen for a tapped list item, passing the item as JSON from the app's shared
 * Gson under the "jsonData" extra key, so the receiving screen must read that same key.
 */
package com.melsano.tbxapp.activity.content_party;

import android.content.Context;
import android.content.Intent;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.content_party.bean.TangShiSanBaiModel;

import app.poetry.TangShiSanBaiAdapter;

/**
 * 唐诗三百首页面的列表项点击回调
 */
public final class TangShiSanBaiItemClickListener implements TangShiSanBaiAdapter.TangShiListener {
    private final TangShiSanBaiActivity activity;

    public TangShiSanBaiItemClickListener(final TangShiSanBaiActivity activity) {
        this.activity = activity;
    }

    public void openDetails(final TangShiSanBaiModel model) {
        // 打开唐诗详情页面
        Context context = this.activity;
        Intent intent = new Intent(context, TangShiSanBaiDetailsActivity.class);
        intent.putExtra("jsonData", App.instance.gson.toJson(model));
        context.startActivity(intent);
    }
}

/*
 * Fills a UnitListActivity from one decoded category response. On success it sets the title-bar
 * subtitle from the book name and swaps the course groups into the expandable unit adapter, then
 * tells the adapter to redraw.
 */
package com.melsano.tbxapp.activity.manager_bi_hua_bi_shun;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_bi_hua_bi_shun.bean.CateagoryInfoBean;

import network2.EncryptedTypedCallback;
import app.dorbevio.ui.CourseExpandableAdapter;

public final class CategoryInfoRequest extends EncryptedTypedCallback<CateagoryInfoBean> {
    public final UnitListActivity activity;


    public CategoryInfoRequest(UnitListActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(CateagoryInfoBean result) {

        // TextUtils.isEmpty covers both null and "", so a missing book name leaves only the fixed
        // prefix in the subtitle.
        activity.binding.titleBar.subtitleText.setText("笔画笔顺" + (TextUtils.isEmpty(result.getBook_name()) ? "" : result.getBook_name()));
        CourseExpandableAdapter unitAdapter = activity.unitAdapter;
        unitAdapter.groups = result.getCourse();
        unitAdapter.notifyDataSetChanged();
    }
}

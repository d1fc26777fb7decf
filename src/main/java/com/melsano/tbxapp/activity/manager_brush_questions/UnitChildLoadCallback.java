/*
 * Puts a loaded child list under one unit row in QuestionsListMainActivity and expands that row. A
 * failure only shows the error text as a toast.
 */
package com.melsano.tbxapp.activity.manager_brush_questions;

import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;

import app.util2.ToastUtil;
import network2.RequestCallback;

import java.util.List;

public final class UnitChildLoadCallback  extends RequestCallback<List<BQUnitChildBean>> {

    public final QuestionsListMainActivity activity;
    /**
     * Index into unitAdapter.items of the row whose children were requested.
     */
    public final int position;

    public UnitChildLoadCallback(QuestionsListMainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void onResult(List<BQUnitChildBean> result) {
        // If items was replaced or shortened after the request, position may point at another row
        // or be out of range.
        activity.unitAdapter.items.get(position).setChild(result);
        activity.unitAdapter.items.get(position).setShowChild(true);
        activity.unitAdapter.notifyDataSetChanged();
    }
}

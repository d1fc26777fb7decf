/*
 * Shows practice types as a single-choice list. The chosen type is kept in each item's select
 * flag, and only that state is redrawn, through a payload.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;

import java.util.List;

public final class PractiseAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BQGradeBean.Practises, BaseViewHolder> {

    public PractiseAdapter() {
        super(R.layout.item_practise, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, BQGradeBean.Practises item) {
        holder.setText(R.id.tv_title, item.getPractise_name());
        holder.getView(R.id.tv_title).setSelected(item.isSelect());
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        // A non-empty payload, as sent by both selection methods, only updates the title's
        // selected state instead of rebinding the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            View tv_title = holder.getView(R.id.tv_title);
            tv_title.setSelected(getItem(position).isSelect());
        }
    }

    /**
     * Every flag is cleared first so that exactly one item ends up selected. A position outside
     * the data throws after the flags have already been cleared.
     */
    public final void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);

        notifyItemRangeChanged(0, getItemCount(), "局部刷新选中状态");
    }

    /**
     * Selects each item whose name equals the fixed practice name and clears all the others. It
     * returns the index of the last match, or -1 when none matches, in which case no item is left
     * selected.
     */
    public final int selectSyncPractise() {
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            if ("同步练习".equals(getItem(i).getPractise_name())) {
                getItem(i).setSelect(true);
                index = i;
            } else {
                getItem(i).setSelect(false);
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "局部刷新选中状态");
        return index;
    }
}

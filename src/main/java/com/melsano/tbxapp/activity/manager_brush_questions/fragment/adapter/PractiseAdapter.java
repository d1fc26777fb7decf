package com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;

import java.util.List;

public final class PractiseAdapter extends h4.c_2<BQGradeBean.Practises, BaseViewHolder> {

    public PractiseAdapter() {
        super(R.layout.item_practise, null);
    }

    @Override
    public final void e(@NonNull BaseViewHolder holder, BQGradeBean.Practises item) {
        holder.setText(R.id.tv_title, item.getPractise_name());
        holder.getView(R.id.tv_title).setSelected(item.isSelect());
    }

    /**
     * A non-empty payload updates only the selected state of tv_title, so the row is not rebound
     * in full.
     */
    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            View tv_title = holder.getView(R.id.tv_title);
            tv_title.setSelected(i(position).isSelect());
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        onBindViewHolder((BaseViewHolder) holder, position, payloads);
    }

    /**
     * Single selection: every entry is cleared first, then only the given position is selected.
     * The position must be a valid index.
     */
    public final void selectItem(int position) {
        for (int i = 0; i < b.size(); i++) {
            b.get(i).setSelect(false);
        }
        b.get(position).setSelect(true);

        // The payload makes each row take the partial path in onBindViewHolder.
        notifyItemRangeChanged(0, getItemCount(), "局部刷新选中状态");
    }

    /**
     * Selects every entry named 同步练习 and clears all the others. Returns the index of the last
     * match, or -1 if none match.
     */
    public final int selectSyncPractise() {
        int index = -1;
        for (int i = 0; i < b.size(); i++) {
            if ("同步练习".equals(i(i).getPractise_name())) {
                i(i).setSelect(true);
                index = i;
            } else {
                i(i).setSelect(false);
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "局部刷新选中状态");
        return index;
    }
}

/*
 * Passes a tap on one option row to the adapter's item click listener, reporting the row's current
 * layout position.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.fragment.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.OptionsBean;

public final class OptionClickListener implements View.OnClickListener {
    public final OptionsRecyclerAdapter adapter;
    public final BaseViewHolder holder;
    public OptionClickListener(OptionsRecyclerAdapter adapter, BaseViewHolder holder, OptionsBean bean) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so a listener set on the adapter after the row was
        // bound still receives the tap; when none is set, the tap is ignored.
        OptionsRecyclerAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(holder.getLayoutPosition());
        }
    }
}

/*
 * Shows category names with one row highlighted as selected. A tap stores the row's position,
 * tells the subclass, and requests a payload refresh of all rows. The payload path in
 * onBindViewHolder only recolours, so text and click listeners are not rebound for a selection
 * change. convert handles full binds and applies the same colouring.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.ObtenoCategoryResponse;

import java.util.List;

public abstract class GradeNameAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ObtenoCategoryResponse, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedIndex or a tap changes it;
     * the setter itself triggers no redraw.
     */
    private int selectedIndex;
    public GradeNameAdapter() {
        super(R.layout.item_obteno_grade_name);
    }
    @Override
    public void onBindViewHolder(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload means a full bind, which goes through convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The partial bind compares against the position parameter and touches only colours.
            CardView cardView = holder.getView(R.id.mCardView);
            if (selectedIndex == position) {
                holder.setTextColor(R.id.tvName, Color.WHITE);
                cardView.setCardBackgroundColor(getContext().getColor(R.color.color_main));
            } else {
                holder.setTextColor(R.id.tvName, Color.BLACK);
                cardView.setCardBackgroundColor(Color.parseColor("#E9E9E9"));
            }
        }
    }

    @Override
    protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, ObtenoCategoryResponse messageInfo) {
        baseViewHolder.setText(R.id.tvName, messageInfo.getCategory_name());
        CardView cardView = baseViewHolder.getView(R.id.mCardView);
        if (selectedIndex == baseViewHolder.getAbsoluteAdapterPosition()) {
            baseViewHolder.setTextColor(R.id.tvName, Color.WHITE);
            cardView.setCardBackgroundColor(getContext().getColor(R.color.color_main));
        } else {
            baseViewHolder.setTextColor(R.id.tvName, Color.BLACK);
            cardView.setCardBackgroundColor(Color.parseColor("#E9E9E9"));
        }
        baseViewHolder.getView(R.id.linearLayoutCompat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time rather than captured at bind time.
                selectedIndex = baseViewHolder.getAbsoluteAdapterPosition();
                onClickItem(selectedIndex);
                // Any non-empty payload makes onBindViewHolder take the colour-only branch; the
                // string's content is never read.
                notifyItemRangeChanged(0, getItemCount(), "局部刷新");

            }
        });
    }
    public abstract void onClickItem(int index);
}

/*
 * Shows a list of Chinese meanings as answer options for a spelling item. Tapping an option
 * records its position and reports to the subclass whether it matches the correct answer id, then
 * repaints every row. On each bind, convert reads the set of tapped positions and rightId. rightId
 * must therefore be set before any row is tapped or bound as answered.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

import java.util.HashSet;

public abstract class ChooseAdapter
        extends com.chad.library.adapter.base.BaseQuickAdapter<BookDetailResponse.CourseBean.SpellBeanX, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Absolute adapter positions of tapped options; a position stays here once added, so an
     * earlier wrong pick keeps its colour after later taps, and repeated taps on one row add
     * nothing.
     */
    private HashSet<Integer> setList = new HashSet<>();
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Id of the correct option, compared with each item's getId() in both the click handler and
     * the answered-row colouring.
     */
    private String rightId;

    public String getRightId() {
        return rightId;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
    }

    public ChooseAdapter() {
        super(R.layout.item_obteno_choose);
    }
    public HashSet<Integer> getSetList() {
        return setList;
    }

    public void setSetList(HashSet<Integer> setList) {
        this.setList = setList;
    }

    private boolean isSelected = false;


    @Override
    protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, BookDetailResponse.CourseBean.SpellBeanX spellBeanX) {
        // Position captured at bind time; the click listener below uses this same value as the key
        // it adds to setList.
        int index=baseViewHolder.getAbsoluteAdapterPosition();
        baseViewHolder.setText(R.id.tvContent, spellBeanX.getChinese());

        baseViewHolder.getView(R.id.rlContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setList.add(index);
                // setStatus gets true only when the tapped item's id equals rightId.
                setStatus(rightId.equals(spellBeanX.getId()));

                // Rebinds every row, not just the tapped one, so all rows recolour from setList.
                notifyItemRangeChanged(0, getItemCount());
            }
        });

        // Answered rows get white text and a background by correctness: with rightId "7", a tapped
        // item with id "3" turns red and one with id "7" turns green, both with the same icon.
        if (setList.contains(index)) {
            baseViewHolder.setTextColor(R.id.tvContent, Color.WHITE);
            if (!rightId.equals(spellBeanX.getId())) {
                baseViewHolder.setBackgroundColor(R.id.rlContent, Color.parseColor("#FF6E5F"));
                baseViewHolder.setImageResource(R.id.ivImage, R.mipmap.icon_right_5);
            } else {
                baseViewHolder.setBackgroundColor(R.id.rlContent, Color.parseColor("#2BDF8B"));
                baseViewHolder.setImageResource(R.id.ivImage, R.mipmap.icon_right_5);
            }
        } else {
            // Unanswered rows are reset explicitly, including clearing the image with resource 0,
            // because a recycled view may still carry an answered look.
            baseViewHolder.setBackgroundColor(R.id.rlContent, Color.parseColor("#F3F3F3"));
            baseViewHolder.setImageResource(R.id.ivImage, 0);
            baseViewHolder.setTextColor(R.id.tvContent, Color.parseColor("#333333"));
        }
    }
    protected abstract void setStatus(Boolean status);

}

/*
 * Shows books as cards sized from a width passed to the constructor, each with its name and a
 * rounded-corner thumbnail. Tapping a card reports the book's id to the subclass.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.SpellListResponse;
import com.melsano.tbxapp.utils.GlideUtils;

public abstract class ObtenoBookAdapter
        extends com.chad.library.adapter.base.BaseQuickAdapter<SpellListResponse.SpellListItemBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * Width in pixels shared by two cards side by side; each card takes half of it.
     */
    private int patWidth = 0;

    public ObtenoBookAdapter(int patWidth) {
        super(R.layout.item_book_info);
        this.patWidth = patWidth;
    }

    @Override
    protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder,
                           SpellListResponse.SpellListItemBean mBean) {
        RelativeLayout itemLayout = (RelativeLayout) baseViewHolder.getView(R.id.rlRoot);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
        // Example: patWidth 1000 gives a card 500 wide and (int)(1000 * 1.4 / 2) = 700 high.
        params.width = patWidth / 2;
        params.height = (int) (patWidth * 1.4 / 2);
        baseViewHolder.setText(R.id.tvName, mBean.getName());
        // Image loading is skipped when the thumbnail string is empty; getThumb() must not return
        // null.
        if (!mBean.getThumb().isEmpty()) {
            GlideUtils.loadImageAllCorners(getContext(), mBean.getThumb(), baseViewHolder.getView(R.id.ivDisplay), 8);
        }
        // The params are written back so the new width and height take effect.
        itemLayout.setLayoutParams(params);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem(mBean.getId());
            }
        });

    }

    public abstract void onClickItem(String id);
}

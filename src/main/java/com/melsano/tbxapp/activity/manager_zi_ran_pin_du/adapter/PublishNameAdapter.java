/*
 * Lists named values and shows the selected one's text in the main colour. A tap stores the item
 * id, calls onClickItem, and triggers a payload refresh that only recolours rows. Both bind paths
 * compare selectedId using equals. selectedId must therefore be set non-null before the first
 * bind.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.PublishInfoResponse;

import java.util.List;

public class PublishNameAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PublishInfoResponse.ValuesBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * Id of the highlighted value, matched against item ids rather than positions, so it survives
     * reordering of the data.
     */
    private String selectedId;

    public  String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public PublishNameAdapter() {
        super(R.layout.item_obteno_grade);
    }
    @Override
    public void onBindViewHolder(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload means a full bind through convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The partial bind looks the item up by position and changes only the text colour.
            if (selectedId.equals(getItem(position).getId())) {
                holder.setTextColor(R.id.tvName, getContext().getColor(R.color.color_main));
            } else {
                holder.setTextColor(R.id.tvName, Color.parseColor("#333333"));
            }
        }
    }


    @Override
    protected void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder baseViewHolder, PublishInfoResponse.ValuesBean mBean) {
        baseViewHolder.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = mBean.getId();
                onClickItem(mBean.getId());
                // Any non-empty payload sends each row down the colour-only branch.
                notifyItemRangeChanged(0, getItemCount(), "局部更新");

            }
        });
        baseViewHolder.setText(R.id.tvName, mBean.getValue());
        if (selectedId.equals(mBean.getId())) {
            baseViewHolder.setTextColor(R.id.tvName, getContext().getColor(R.color.color_main));
        } else {
            baseViewHolder.setTextColor(R.id.tvName, Color.parseColor("#333333"));
        }

    }

    /**
     * Does nothing here; subclasses override it to react to a selection.
     */
    public void onClickItem(String id) {

    }

}

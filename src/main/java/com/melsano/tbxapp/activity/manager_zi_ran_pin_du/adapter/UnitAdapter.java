/*
 * Lists course units with `BaseQuickAdapter` using the `item_obteno_unit_info` layout. Each row
 * shows the unit name and is highlighted when its id equals `id`. The lock image is shown except
 * when `isVip` is true or the row is first. `setVip` redraws with a payload so only the lock
 * visibility changes. `setId` rebinds fully through `convert`. Taps hand the adapter position to
 * the listener.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

import java.util.List;

/**
 * 单元列表适配器（自然拼读）
 */
public class UnitAdapter extends BaseQuickAdapter<BookDetailResponse.CourseBean, BaseViewHolder> {

    // 当前选中的ID
    private String id;

    public String getId() {
        return id;
    }

    // 设置选中的ID
    public void setId(String id) {
        this.id = id;
        // With no payload this goes through `convert`, so both highlight and lock are recomputed
        // for every row.
        notifyItemRangeChanged(0, getItemCount());
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // 是否显示为VIP状态
    private boolean isVip;

    public boolean isVip() {
        return isVip;
    }

    // 设置VIP状态，并只刷新锁图标
    public void setVip(boolean isVip) {
        this.isVip = isVip;
        // The non-empty payload routes each row into the lock-only branch of `onBindViewHolder`,
        // leaving name and colours untouched.
        notifyItemRangeChanged(0, getItemCount(), "刷新锁");
    }

    /**
     * `id` starts as null and `convert` calls `id.equals`, so `setId` must run before any row is
     * bound.
     */
    public UnitAdapter(boolean isVip) {
        super(R.layout.item_obteno_unit_info);
        this.isVip = isVip;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a normal bind, which ends in `convert`.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (isVip) {
                holder.setGone(R.id.imgSuo, true);

            } else {
                // The first unit is never locked, matching the rule in `convert`.
                if (position == 0) {
                    holder.setGone(R.id.imgSuo, true);
                } else {
                    holder.setGone(R.id.imgSuo, false);
                }
            }

        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BookDetailResponse.CourseBean item) {
        // The layout position is read here for the lock rule. The click handler instead reads the
        // adapter position when the tap happens, so it reflects any moves since binding.
        int position = holder.getLayoutPosition();

        // 设置当前item的名字
        holder.setText(R.id.tvName, item.getName());
        holder.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAbsoluteAdapterPosition());
                }
            }
        });


        if (isVip) {
            holder.setGone(R.id.imgSuo, true);
        } else {
            if (position == 0) {
                holder.setGone(R.id.imgSuo, true);
            } else {
                holder.setGone(R.id.imgSuo, false);
            }
        }

        // 判断当前item的ID是否与选中的ID相同
        if (id.equals(item.getId())) {
            // 如果相同，设置文本颜色为白色，并设置背景资源
            holder.setTextColor(R.id.tvName, Color.parseColor("#ffffff"));
            holder.setBackgroundResource(R.id.tvName, R.drawable.shape_15_3fcab8);
        } else {
            // 如果不同，设置文本颜色为深灰色，并设置背景资源
            holder.setTextColor(R.id.tvName, Color.parseColor("#333333"));
            holder.setBackgroundResource(R.id.tvName, R.drawable.shape_15_fff_stroke_1_3fcab8);
        }
    }


    /**
     * item点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}

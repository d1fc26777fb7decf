/*
 * Draws a fixed six-step bar with the titles 学 读 选 拆 拼 写. Every step up to and including
 * `selectedIndex` gets the orange text and its "study" icon; later steps get gray text and the
 * plain icon. Each item is forced to `itemWidth`, so the bar width is fixed by the caller. A tap
 * stores the new index, tells the listener and redraws everything. The three lists are read by
 * position, so each must keep exactly six entries to match `getItemCount`.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;

import java.util.Arrays;
import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.OptionViewHolder> {

    // 当前选中的索引
    private int selectedIndex = 0;
    // 选中的图标资源列表
    private List<Integer> selectedList = Arrays.asList(R.mipmap.icon_obteno_study_bar1, R.mipmap.icon_obteno_study_bar2, R.mipmap.icon_obteno_study_bar3, R.mipmap.icon_obteno_study_bar4, R.mipmap.icon_obteno_study_bar5, R.mipmap.icon_obteno_study_bar6);
    // 未选中的图标资源列表
    private List<Integer> unselectedList = Arrays.asList(R.mipmap.icon_obteno_bar1, R.mipmap.icon_obteno_bar2, R.mipmap.icon_obteno_bar3, R.mipmap.icon_obteno_bar4, R.mipmap.icon_obteno_bar5, R.mipmap.icon_obteno_bar6);
    // 标题列表
    private List<String> title = Arrays.asList("学", "读", "选", "拆", "拼", "写");
    // 每个item的宽度
    private int itemWidth;

    /**
     * The width is applied to `LayoutParams.width`, so it is in pixels.
     */
    public TitleAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * 获取当前选中的索引
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * While this is null, taps do nothing at all; even the selection does not move.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 设置当前选中的索引
     */
    public void setSelectedIndex(int selectedIndex) {
        // No range check is made. A value of 5 or more highlights all six steps, and a negative
        // value highlights none.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Only redraws, since titles and icons are fixed and there is no data to replace.
     */
    public void setList() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_obteno_title, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Hard-coded to six, matching the title list and both icon lists; changing one of these means
     * changing all four.
     */
    @Override
    public int getItemCount() {
        // 返回标题列表的大小
        return 6;
    }

    /**
     * ViewHolder类，用于管理每个item的视图
     */
    public class OptionViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootView;
        private TextView tvTitle;
        private TextView tvLeft;
        private TextView tvRight;
        private ImageView ivIcon;

        public OptionViewHolder(@NonNull View view) {
            super(view);
            // 初始化布局中的视图
            rootView = view.findViewById(R.id.rootView);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvLeft = view.findViewById(R.id.tvLeft);
            tvRight = view.findViewById(R.id.tvRight);
            ivIcon = view.findViewById(R.id.ivIcon);
        }

        public void bind(int position) {
            // 获取布局参数并设置宽度
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            // The width is reapplied on every bind so recycled views never keep a width from
            // elsewhere.
            params.width = itemWidth;
            rootView.setLayoutParams(params);

            // 设置item的点击事件
            rootView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is captured at bind time. It stays valid because the items
                    // never move and every change redraws the whole bar.
                    selectedIndex = position;
                    onItemClickListener.onItemClick(position);
                    // A full redraw is needed because a new index recolours every step between the
                    // old and new index. For example, going from 1 to 4 turns steps 2, 3 and 4
                    // orange.
                    notifyDataSetChanged();
                }
            });

            // 设置左右文字视图为可见
            tvLeft.setVisibility(View.VISIBLE);
            // Both sides are reset first because holders are recycled. A holder last bound at
            // position 0 or 5 would otherwise keep a side hidden at another position.
            tvRight.setVisibility(View.VISIBLE);

            // 第一个item隐藏左侧文字，最后一个item隐藏右侧文字
            if (position == 0) {
                tvLeft.setVisibility(View.INVISIBLE);
            }

            if (position == 5) {
                tvRight.setVisibility(View.INVISIBLE);
            }

            // 设置中间文字
            tvTitle.setText(title.get(position));

            // 根据当前位置是否小于等于选中索引，设置文字和图标的状态
            if (position <= selectedIndex) {
                // 选中状态
                tvTitle.setTextColor(Color.parseColor("#F4A316"));
                tvRight.setTextColor(Color.parseColor("#F4A316"));
                tvLeft.setTextColor(Color.parseColor("#F4A316"));
                // Example: position 2 with `selectedIndex` 3 gets orange text and
                // `icon_obteno_study_bar3`.
                ivIcon.setImageResource(selectedList.get(position));
            } else {
                // 未选中状态
                tvTitle.setTextColor(Color.parseColor("#999999"));
                tvRight.setTextColor(Color.parseColor("#999999"));
                tvLeft.setTextColor(Color.parseColor("#999999"));
                ivIcon.setImageResource(unselectedList.get(position));
            }
        }
    }

    /**
     * item点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

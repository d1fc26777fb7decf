/*
 * Drives a fixed row of six step tabs, each with a label, an icon, and left and right marks. Every
 * tab at or before selectedIndex is drawn orange with its active icon, and every later tab is grey
 * with its inactive icon, so the row shows progress up to the chosen step. A tap goes through
 * StepClickListener, which updates selectedIndex, calls the StepListener and refreshes the whole
 * row.
 */
package app.obteno;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsano.tbxapp.R;

import io.reactivex.annotations.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * 顶部步骤导航 TAB（学/读/选/拆/拼/写）的适配器。
 */
public final class StepTabAdapter extends RecyclerView.Adapter<StepTabAdapter.StepViewHolder> {

    /**
     * This may be null, and StepClickListener ignores taps until it is set.
     */
    public StepListener listener;                        // 点击监听接口

    /**
     * For example, a value of 2 makes tabs 0, 1 and 2 orange with active icons and tabs 3 to 5
     * grey with inactive icons.
     */
    public int selectedIndex = 0;                        // 当前选中步骤
    /**
     * This width is applied to every tab's root on bind and overrides the layout's own width.
     */
    public final int itemWidth;                          // 每项的宽度

    // 各状态下的图标资源
    public final List<Integer> activeIcons = Arrays.asList(
            R.mipmap.learn_1,
            R.mipmap.read_1,
            R.mipmap.select_1,
            R.mipmap.split_1,
            R.mipmap.spell_1,
            R.mipmap.write_1
    );

    /**
     * Like activeIcons and labels, this list is indexed by tab position, so all three lists need
     * exactly six entries in step order to match getItemCount.
     */
    public final List<Integer> inactiveIcons = Arrays.asList(
            R.mipmap.learn_2,
            R.mipmap.read_2,
            R.mipmap.select_2,
            R.mipmap.split_2,
            R.mipmap.spell_2,
            R.mipmap.write_2
    );

    // 步骤文字
    public final List<String> labels = Arrays.asList("学", "读", "选", "拆", "拼", "写");

    public StepTabAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * ViewHolder 初始化。
     */
    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemstack, parent, false);
        return new StepViewHolder(view);
    }

    /**
     * 绑定数据并处理点击事件。
     */
    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.root.setLayoutParams(layoutParams);

        // The listener captures the bind position, which works because the six tabs never move.
        holder.root.setOnClickListener(new StepClickListener(holder, position));
        // Both marks are reset to visible first because a recycled holder may previously have been
        // the first or last tab.
        holder.leftMark.setVisibility(View.VISIBLE);
        holder.rightMark.setVisibility(View.VISIBLE);

        // 第一项不显示左侧标识
        if (position == 0) {
            holder.leftMark.setVisibility(View.INVISIBLE);
        }
        // 最后一项不显示右侧标识
        if (position == 5) {
            // Index 5 is the last tab, which ties this check to the count of six returned by
            // getItemCount.
            holder.rightMark.setVisibility(View.INVISIBLE);
        }

        holder.labelView.setText(labels.get(position));

        // 已到达的步骤：高亮文字与图标
        if (position <= selectedIndex) {
            holder.labelView.setTextColor(Color.parseColor("#F4A316"));
            holder.rightMark.setTextColor(Color.parseColor("#F4A316"));
            holder.leftMark.setTextColor(Color.parseColor("#F4A316"));
            holder.iconView.setImageResource(activeIcons.get(position));
        } else {
            holder.labelView.setTextColor(Color.parseColor("#999999"));
            holder.rightMark.setTextColor(Color.parseColor("#999999"));
            holder.leftMark.setTextColor(Color.parseColor("#999999"));
            holder.iconView.setImageResource(inactiveIcons.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so changing it needs matching changes to the three lists and to the
        // last-tab check in onBindViewHolder.
        return 6;
    }

    /**
     * ViewHolder 类，保存每个导航项的视图引用。
     */
    public final class StepViewHolder extends RecyclerView.ViewHolder {
        /**
         * This lets StepClickListener reach the owning adapter's listener and selectedIndex from
         * the holder alone.
         */
        public final StepTabAdapter adapter = StepTabAdapter.this; // 所属适配器
        public final RelativeLayout root;     // 根布局
        public final TextView labelView;      // 中文标签（学/读/选/...）
        public final TextView leftMark;       // 左侧标识
        public final TextView rightMark;      // 右侧标识
        public final ImageView iconView;      // 图标显示

        public StepViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            labelView = itemView.findViewById(R.id.item);
            leftMark = itemView.findViewById(R.id.zuoixan);
            rightMark = itemView.findViewById(R.id.youxian);
            iconView = itemView.findViewById(R.id.image_tab);
        }
    }

    /**
     * 步骤点击监听接口。
     */
    public interface StepListener {
        /**
         * StepClickListener passes null for text and the tapped tab root as itemView.
         */
        void onItemSelected(int position, String text, View itemView);
    }
}

/*
 * Handles a tap on one of the six step tabs. It stores the tapped index as the adapter's
 * selectedIndex, reports it to the adapter's StepListener and redraws every tab. Nothing happens
 * while no listener is set.
 */
package app.obteno;

import android.view.View;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.ObtenoDetailsActivity;

/**
 * 点击每个 TAB 项的事件监听器。
 */
public final class StepClickListener implements View.OnClickListener {

    public final StepTabAdapter.StepViewHolder holder; // 当前 ViewHolder
    public final int position;                         // 当前项目位置

    public StepClickListener(StepTabAdapter.StepViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * 点击事件触发：通知适配器和分页器切换到对应页。
     * @param view 被点击的视图
     */
    @Override
    public void onClick(View view) {
        StepTabAdapter adapter = holder.adapter;
        StepTabAdapter.StepListener listener = adapter.listener;
        if (listener != null) {
            // This is set before the callback and the full refresh so that the redraw colours tabs
            // 0 through position as reached.
            holder.adapter.selectedIndex = position;
            // 设置 ViewPager 切换到对应页
            listener.onItemSelected(position, null, view);
            // 刷新状态
            holder.adapter.notifyDataSetChanged();
        }
    }
}

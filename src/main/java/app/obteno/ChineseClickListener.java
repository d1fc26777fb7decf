/*
 * Forwards a tap on a spell card's Chinese text to SpellCardAdapter.onChineseClick, reading the
 * holder's adapter position at tap time rather than at bind time, so the position is still correct
 * after items shift.
 */
package app.obteno;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 拼读卡片中的中文文本点击监听器。
 */
public final class ChineseClickListener implements View.OnClickListener {

    public final SpellCardAdapter adapter;        // 拼读适配器
    public final BaseViewHolder holder;        // 当前 ViewHolder

    public ChineseClickListener(SpellCardAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * 单击中文文本时触发，回调位置给适配器处理。
     */
    @Override
    public void onClick(View view) {
        // This is -1 (NO_POSITION) if the holder is no longer bound, and it is passed on as is.
        final int step = holder.getAbsoluteAdapterPosition();
        adapter.onChineseClick(step);
    }
}

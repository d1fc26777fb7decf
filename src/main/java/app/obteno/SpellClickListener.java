/*
 * Forwards a tap on a spell card's spelling text to SpellCardAdapter.onSpellClick, using the
 * holder's adapter position read at tap time, as ChineseClickListener does for the other text
 * view.
 */
package app.obteno;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 拼读卡片中的拼读文字点击监听器。
 */
public final class SpellClickListener implements View.OnClickListener {

    public final SpellCardAdapter adapter;        // 拼读适配器
    public final BaseViewHolder holder;        // 当前 ViewHolder

    public SpellClickListener(SpellCardAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * 单击拼读文字时触发，将点击位置通知给适配器处理。
     */
    @Override
    public void onClick(View view) {
        final int step = holder.getAbsoluteAdapterPosition();
        adapter.onSpellClick(step);
    }
}

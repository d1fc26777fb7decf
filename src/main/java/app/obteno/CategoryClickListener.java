/*
 * Handles a tap on one category card. It makes the card's current position the selection, tells
 * the adapter subclass, then repaints every card with a payload so that the old and the new
 * selection both change color.
 */
package app.obteno;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * CategoryClickListener实现View.OnClickListener接口，用于处理分类项的点击事件。
 * 该类负责获取点击的视图位置，并将其传递给适配器以更新显示。
 */
public final class CategoryClickListener implements View.OnClickListener {
    private final CategoryAdapter adapter; // 分类适配器
    private final BaseViewHolder holder; // 被点击项的ViewHolder

    public CategoryClickListener(CategoryAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The position is read at tap time, not at bind time, so it follows the holder even if items
     * moved. A holder that is no longer bound yields RecyclerView.NO_POSITION (-1), which matches
     * no card.
     */
    @Override
    public final void onClick(View v) {
        // 获取当前点击项目的位置索引
        final int position = holder.getAbsoluteAdapterPosition();
        // 更新选中项
        adapter.selectedPosition = position;
        // 通知选中项的改变
        adapter.onItemSelected(adapter.selectedPosition);

        // 带载荷通知适配器局部刷新
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "局部刷新");
    }
}

/*
 * Handles a tap on a spelling choice. It marks the row as tapped, reports whether its id matches
 * the correct one, then rebinds every row.
 */
package app.obteno;

import android.view.View;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

// 拼写项点击监听器
public final class SpellItemClickListener implements View.OnClickListener {
    private final SpellAdapter adapter; // 拼写适配器实例
    private final int position; // 当前项位置
    private final BookDetailResponse.CourseBean.SpellBeanX spell; // 拼写对象实例

    // 构造函数
    public SpellItemClickListener(SpellAdapter adapter, int position, BookDetailResponse.CourseBean.SpellBeanX spell) {
        this.adapter = adapter;
        this.position = position;
        this.spell = spell;
    }

    /**
     * The HashSet ignores a repeat tap on the same row, but the callback still fires each time.
     * The refresh carries no payload, so convert runs again for all rows.
     */
    @Override
    public final void onClick(View view) {
        // 记录被点击的位置
        adapter.selectedPositions.add(position);
        // 调用回调方法并传递是否选对
        adapter.onSelectedChanged(adapter.selectedId.equals(spell.getId()));
        // 刷新适配器列表
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}

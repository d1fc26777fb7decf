/*
 * Shows answer choices by their Chinese text for a spelling quiz, where selectedId is the id of
 * the correct item. Each tap adds the row's position to selectedPositions and triggers a full
 * rebind. From then on that row shows white text on green if its id equals selectedId, or on red
 * otherwise, while untouched rows stay light grey. Positions are never removed from the set here,
 * so wrong picks stay marked.
 */
package app.obteno;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

import java.util.HashSet;

/**
 * SpellAdapter类继承自BaseQuickAdapter，用于处理拼字相关的列表项展示逻辑。
 * 该类负责将拼写项数据与RecyclerView中的每个视图进行绑定，并管理选中状态。
 */
public abstract class SpellAdapter extends BaseQuickAdapter<BookDetailResponse.CourseBean.SpellBeanX, BaseViewHolder> {// 拼读单词适配器
    /**
     * Must be set before any tapped row binds, since both convert and the click listener call
     * equals on it.
     */
    public String selectedId;// 正确答案的id

    // 存储已点击拼写项的位置
    public final HashSet<Integer> selectedPositions = new HashSet<>();

    /**
     * 构造函数，初始化布局，数据源为空。
     */
    public SpellAdapter() {
        super(R.layout.item_spell, null);// 拼读项 数据为空
    }

    /**
     * 将数据绑定到视图上并设置相关点击事件。
     *
     * @param holder 视图持有者
     * @param spell  拼写对象数据
     */
    @Override
    public final void convert(@NonNull BaseViewHolder holder, BookDetailResponse.CourseBean.SpellBeanX spell) {
        // This bind-time position is used both as the key into selectedPositions and in the row's
        // listener.
        final int position = holder.getAbsoluteAdapterPosition();
        holder.setText(R.id.tv_title, spell.getChinese());// 根据中文显示

        // 点击事件
        holder.getView(R.id.rl_spell_item).setOnClickListener(
                new SpellItemClickListener(this, position, spell));

        // 变色逻辑
        if (selectedPositions.contains(position)) {
            holder.setTextColor(R.id.tv_title, Color.WHITE);
            // Correctness is decided by id: a tapped row turns red only when its id differs from
            // selectedId.
            if (!selectedId.equals(spell.getId())) {// 判断该选中项是否正确
                holder.setBackgroundColor(R.id.rl_spell_item, Color.parseColor("#FF6E5F"));// 背景颜色变红
                holder.setImageResource(R.id.iv_icon, R.drawable.bun);
            } else {
                holder.setBackgroundColor(R.id.rl_spell_item, Color.parseColor("#2BDF8B"));// 背景颜色变绿
                holder.setImageResource(R.id.iv_icon, R.drawable.bun);
            }
        } else {// 未被点击的项

            holder.setBackgroundColor(R.id.rl_spell_item, Color.parseColor("#F3F3F3"));// 设置浅灰色
            // Resource 0 clears the icon, so a recycled row that had been tapped loses it.
            holder.setImageResource(R.id.iv_icon, 0);
            holder.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
        }
    }

    // 选中回调逻辑，参数表示是否选对
    public abstract void onSelectedChanged(Boolean selected);
}

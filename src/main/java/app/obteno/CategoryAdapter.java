/*
 * Shows category names as selectable cards. The card at selectedPosition is drawn in the theme red
 * with white text, and the others in light grey with black text. Each bind attaches a
 * CategoryClickListener, which updates selectedPosition, reports it through onItemSelected and
 * requests a payload refresh. The payload overload then repaints only the colors, without
 * rebinding text or listeners. selectedPosition starts at 0, so the first card is highlighted
 * before any tap.
 */
package app.obteno;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.ObtenoCategoryResponse;

import java.util.List;

/**
 * CategoryAdapter类继承自BaseQuickAdapter，用于管理卡片选项的展示和交互。
 * 该类负责将每个卡片视图与PhonicsCategoryResponse对象绑定，并处理卡片点击事件。
 */
public abstract class CategoryAdapter extends BaseQuickAdapter<ObtenoCategoryResponse, BaseViewHolder> {
    // 卡片的选择索引位置
    public int selectedPosition;

    // 选中项改变时的回调
    public abstract void onItemSelected(int selectedPosition);

    // 构造函数，初始化布局和初始数据
    public CategoryAdapter() {    // 卡片布局   数据为空
        // The adapter starts with no items until data is supplied through the base adapter.
        super(R.layout.item_card_choice, null);
    }

    // 数据绑定展示
    @Override
    public final void convert(@NonNull BaseViewHolder holder, ObtenoCategoryResponse category) {
        holder.setText(R.id.title, category.getCategory_name());

        final CardView cv = holder.getView(R.id.cv);
        // 判断当前项是否是被选中的项
        if (selectedPosition == holder.getAbsoluteAdapterPosition()) {
            // 选中的话文本颜色变成白色，背景变成主题色
            holder.setTextColor(R.id.title, Color.WHITE);
            cv.setCardBackgroundColor(getContext().getColor(R.color.red_primary)
            );
        } else {
            // 没选中的话文本颜色变成黑色，背景变成浅灰
            holder.setTextColor(R.id.title, Color.BLACK);
            cv.setCardBackgroundColor(Color.parseColor("#E9E9E9"));
        }
        // 项的点击监听器
        holder.getView(R.id.clr).setOnClickListener(new CategoryClickListener(this, holder));
    }

    // 带载荷参数的局部更新：有载荷时只刷新选中状态的颜色
    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload a full bind runs, which calls convert and sets the text, the colors
            // and a fresh click listener.
            super.onBindViewHolder(holder, position, payloads);
        } else {
        // A payload comes from CategoryClickListener. Only the colors change here, compared
        // against the position argument rather than the holder's adapter position.
        final CardView cv = holder.getView(R.id.cv);
            // 判断当前项是否是被选中的项
            if (selectedPosition == position) {
                // 选中的话文本颜色变成白色，背景变成主题色
                holder.setTextColor(R.id.title, Color.WHITE);
                cv.setCardBackgroundColor(getContext().getColor(R.color.red_primary)
                );
            } else {
                // 没选中的话文本颜色变成黑色，背景变成浅灰
                holder.setTextColor(R.id.title, Color.BLACK);
                cv.setCardBackgroundColor(Color.parseColor("#E9E9E9"));
        }
        }
    }
}

/*
 * Binds pinyin items to tiles, each showing the item's icon and a selected state, and forwards
 * taps to an optional listener as adapter positions. A bind that carries payloads refreshes only
 * the selected state, so a selection change updates tiles without rebinding their icons or click
 * handlers.
 */
package pinyin;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_ping_yin.bean.PyItemBean;

import java.util.List;

public final class PinyinAdapter extends BaseQuickAdapter<PyItemBean, BaseViewHolder> {
    public listener.OnItemClickListener onItemClickListener;

    public final void setItems(java.util.ArrayList items) { setList(items); }

    public final void updateItems(java.util.ArrayList items) { setList(items); }

    public PinyinAdapter() {
        super(R.layout.adapter_item_p_y, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, PyItemBean item) {
        helper.setImageResource(R.id.iv_icon, item.getIconRes());

        helper.getView(R.id.fl_root).setSelected(item.isSelect());
        // The position is read when the tap happens rather than captured at bind time, so it stays
        // correct after items move. It is -1 if the holder is no longer bound. With no listener
        // set, a tap does nothing.
        helper.itemView.setOnClickListener(v -> { if (onItemClickListener != null) onItemClickListener.onItemClick(helper.getBindingAdapterPosition()); });
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind, which goes through convert(); any payload at
        // all takes the lighter path below, whatever the payload contains.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // 局部刷新：只更新选中状态
        PyItemBean item = getItem(position);

        holder.getView(R.id.fl_root).setSelected(item.isSelect());
    }
}

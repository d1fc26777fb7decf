/*
 * RecyclerView adapter for selectable product rows showing the name, the formatted price and the
 * description. Row clicks go to the public listener field. selectItem keeps exactly one item
 * selected and refreshes the rows with a payload, and onBindViewHolder answers that payload by
 * updating only the select icon instead of rebinding the whole row.
 */
package app.member;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;

import java.util.List;

public final class ProductAdapter extends BaseQuickAdapter<ProductsItemModel, BaseViewHolder> {
    public listener.OnItemClickListener listener;

    public ProductAdapter() {
        super(R.layout.item_vip_type_copy, null);
        // The listener is read at click time, so it may be set after construction. With no
        // listener set, clicks are ignored.
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) listener.onItemClick(position);
        });
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ProductsItemModel item) {
        holder.setText(R.id.type_text, item.getName());
        BActivity activity = (BActivity) getContext();
        holder.setText(R.id.price_text, BActivity.formatCount(item.getPrice()));
        holder.setText(R.id.price_decoration_text, item.getDesc());
        holder.getView(R.id.select_icon).setSelected(item.isSelected());
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            holder.getView(R.id.select_icon).setSelected(getItem(position).isSelected());
        }
    }

    /**
     * position must be a valid index into the data list. Every item is cleared first, so only one
     * stays selected.
     */
    public final void selectItem(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        // Any non-empty payload list takes the partial path in onBindViewHolder; the payload's
        // value is never read.
        notifyItemRangeChanged(0, getItemCount(), "局部刷新");
    }
}

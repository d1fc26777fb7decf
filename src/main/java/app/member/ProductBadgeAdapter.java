/*
 * Product adapter that shows the selection on the whole relativeLayout and gives each row a badge
 * text and a score visibility chosen by the product id. Clicks go to the public listener.
 * selectItem marks exactly one item selected and refreshes every row with a payload, so only the
 * selection state is rebound.
 */
package app.member;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.bean.ProductsItemModel;

import java.util.List;

public final class ProductBadgeAdapter extends BaseQuickAdapter<ProductsItemModel, BaseViewHolder> {
    public listener.OnItemClickListener listener;

    public ProductBadgeAdapter() {
        super(R.layout.item_vip_type_badge, null);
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
        holder.getView(R.id.relativeLayout).setSelected(item.isSelected());

        // Ids are compared as strings. An id not listed here gets an empty text_action and a
        // shown text_score, as the layout has them, so nothing carries over from the recycled view.
        holder.setText(R.id.text_action, "");
        holder.setGone(R.id.text_score, false);
        // Example: id "10" sets the first-choice badge and hides text_score. Id "2" matches no
        // case and keeps the reset values from above.
        switch (item.getId()) {
            case "14":
                holder.setText(R.id.text_action, "人工服务");
                holder.setGone(R.id.text_score, false);
                break;

            // These ids do not touch text_score, so it stays shown as reset above.
            case "1":
            case "15":
            case "12":
                holder.setText(R.id.text_action, "超值推荐");
                break;

            case "13":
                holder.setText(R.id.text_action, "终生有效，畅享无限新功能");
                holder.setGone(R.id.text_score, true);
                break;

            case "10":
                holder.setText(R.id.text_action, "85%用户的首选");
                holder.setGone(R.id.text_score, true);
                break;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // A payload bind updates only the selection state and leaves the badge text and score
            // visibility from the last full bind.
            holder.getView(R.id.relativeLayout).setSelected(getItem(position).isSelected());
        }
    }

    /**
     * position must be a valid index. Every item is cleared before the chosen one is set, so
     * exactly one stays selected.
     */
    public final void selectItem(int position) {
        for (int i = 0; i < getItemCount(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyItemRangeChanged(0, getItemCount(), "局部刷新");
    }
}

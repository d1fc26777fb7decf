/*
 * Shows names that can be selected, with single selection. The selected row is marked by its
 * selected state and bold text. selectItem changes the flags on the items and requests a payload
 * refresh, which onBindViewHolder handles by restyling only the rows' look.
 */
package chapterlist;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.IdNameBean;

import java.util.List;

@Deprecated
public final class SelectableNameAdapter extends BaseQuickAdapter<IdNameBean, BaseViewHolder> {
    public listener.OnItemClickListener listener;

    public SelectableNameAdapter() {
        super(R.layout.layout_rv_item_text, null);
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) listener.onItemClick(position);
        });
    }

    public void setItems(List<IdNameBean> items) {
        setList(items);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IdNameBean item) {
        // The same TextView is used for the text and for the selected look, so both stay in step.
        TextView textView = helper.getView(R.id.nameview);
        helper.setText(R.id.nameview, item.getName());
        textView.setSelected(item.isSelect());
        // Fake bold changes the paint's weight without loading a bold typeface, and turns off
        // again when the item is not selected.
        textView.getPaint().setFakeBoldText(item.isSelect());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the full convert runs, including the text.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // With a payload, only the selected state and weight are refreshed, which leaves the
            // text untouched.
            TextView textView = holder.getView(R.id.nameview);
            textView.setSelected(getItem(position).isSelect());
            textView.getPaint().setFakeBoldText(getItem(position).isSelect());
        }
    }

    // 单选：取消其余项，选中指定项后局部刷新
    public void selectItem(final int position) {
        // Every item is cleared first, so exactly one stays selected once the step below runs.
        for (int i = 0; i < getItemCount(); i++) {
            getItem(i).setSelect(false);
        }
        // position must be a valid index; getItem for it runs only after all items have been
        // cleared.
        getItem(position).setSelect(true);
        // The non-null payload sends every row to the partial path in onBindViewHolder. For
        // example, with 5 items and position 2, rows 0 to 4 are restyled and only row 2 ends up
        // selected and bold.
        notifyItemRangeChanged(0, getItemCount(), "局部刷新");
    }
}

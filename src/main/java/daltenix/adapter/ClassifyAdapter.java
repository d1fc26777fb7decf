/*
 * Shows category names as selectable text items, with the selected one drawn bold, and reports
 * taps to an external listener by position. Tapping does not change the selection itself: the
 * listener must call select. select keeps at most one item marked by clearing the item at
 * selectedPosition and notifying both rows with a non-empty payload. The payload makes
 * onBindViewHolder restyle only the selection rather than rebinding the whole item.
 */
package daltenix.adapter;

import listener.OnItemClickListener;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_hb.bean.DalteNixClassifyItemBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ClassifyAdapter extends BaseQuickAdapter<DalteNixClassifyItemBean, BaseViewHolder> {
    /**
     * -1 means nothing has been selected yet, so select has no previous row to clear or refresh.
     */
    public int selectedPosition = -1;

    /**
     * Told the tapped position.
     */
    public OnItemClickListener itemSelectListener;

    public ClassifyAdapter() {
        super(R.layout.global_classify_item_layout, null);
        // Only the position is forwarded. Nothing here moves the highlight, so a listener that
        // never calls select leaves the old item bold.
        setOnItemClickListener((adapter, view, position) -> {
            if (itemSelectListener != null) {
                itemSelectListener.onItemClick(position);
            }
        });
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, DalteNixClassifyItemBean bean) {
        TextView textView = baseViewHolder.getView(R.id.classify_tv);
        textView.setText(bean.getName());
        textView.setSelected(bean.isSelected());
        if (bean.isSelected()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i, @NonNull List payloads) {
        // An empty payload list means a full bind through convert. The Integer payload sent by
        // select takes the lighter path below, which touches only the selected state and the
        // typeface.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(baseViewHolder, i, payloads);
            return;
        }
        TextView textView = baseViewHolder.getView(R.id.classify_tv);
        textView.setSelected(getItem(i).isSelected());
        if (getItem(i).isSelected()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    // Moves the selection to the given position, refreshing the old and the new item.
    public final void select(int position) {
        int previous = this.selectedPosition;
        // The value is never read. It only has to make the payloads list non-empty so the
        // partial-bind branch runs.
        Integer payload = 0;
        if (previous > -1) {
            if (getData().get(previous).isSelected()) {
                getData().get(this.selectedPosition).setSelected(false);
            }
            notifyItemChanged(this.selectedPosition, payload);
        }
        // Position is not range-checked and must be a valid index into getData(). Example: with
        // item 1 selected, select(3) clears item 1, refreshes row 1, marks item 3 and refreshes
        // row 3.
        getData().get(position).setSelected(true);
        this.selectedPosition = position;
        notifyItemChanged(position, payload);
    }
}

/*
 * Shows plain strings with the item_text layout, putting each item into the TextView child.
 */
package app.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsano.tbxapp.R;

public final class TextItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public TextItemAdapter() {
        super(R.layout.item_text, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // Each item is cast to String, so a non-String item throws ClassCastException.
        helper.setText(R.id.TextView, (String) item);
    }
}

/*
 * Grid adapter for letter keys that draws each String item like KeyboardAdapter. Clicks on the
 * tvBtn child go through the library's item-child-click mechanism to itemClickListener with the
 * view and position, instead of through per-key listeners.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import com.melsano.tbxapp.R;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.ImageSizer;

public final class SpellLetterAdapter
        extends com.chad.library.adapter.base.BaseQuickAdapter {

    public final int textStyle;
    public final int textSize;

    public SpellLetterAdapter(int keybordStyle, int fontSize) {
        super(R.layout.layout_char_key_board, null);
        this.textStyle = keybordStyle;
        this.textSize = fontSize;
        addChildClickViewIds(R.id.tvBtn);
        // The lambda reads itemClickListener at click time, so the field may be set after
        // construction. While it is null, clicks are dropped.
        setOnItemChildClickListener((adapter, view, position) -> { if (itemClickListener != null) itemClickListener.onItemClick(view, position); });
    }

    public listener.ItemClickListener itemClickListener;

    /**
     * Exposes the base class getItem, so a caller can turn a reported position back into its key.
     */
    public final Object getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public final void convert(
            @NonNull BaseViewHolder helper, Object o) {

        String item = (String) o;
        TextView textView = (TextView) helper.getView(R.id.tvBtn);
        ImageSizer.setSize(textView,this.textStyle, this.textSize);
        // A space item shows a fixed label at 18sp; every other item shows its text at 25sp.
        if (" ".equals(item)) {
            textView.setText("\u7a7a\u683c");
            textView.setTextSize(18.0F);
        } else {
            textView.setText(item);
            textView.setTextSize(25.0F);
        }
    }
}

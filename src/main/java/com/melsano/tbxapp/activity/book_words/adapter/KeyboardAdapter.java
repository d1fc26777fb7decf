/*
 * Deprecated grid adapter that draws one key per String item. Each key is sized by ImageSizer from
 * the style and size given at construction and wired to a KeyClickListener that carries the raw
 * item.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import com.melsano.tbxapp.R;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util2.ImageSizer;

@Deprecated
public final class KeyboardAdapter
        extends com.chad.library.adapter.base.BaseQuickAdapter {
    /**
     * Read by KeyClickListener on every click. While it is null, key clicks have no effect.
     */
    public KeyboardListener listener;
    public final int textStyle;
    public final int textSize;

    public KeyboardAdapter(
            int keybordStyle, int fontSize) {
        super(R.layout.layout_char_key_board, null);
        this.textStyle = keybordStyle;
        this.textSize = fontSize;
        addChildClickViewIds(R.id.tvBtn);
    }

    @Override
    public final void convert(
            @NonNull BaseViewHolder holder, Object item) {

        String key = (String) item;
        TextView textView = (TextView) holder.getView(R.id.tvBtn);
        ImageSizer.setSize(textView,this.textStyle, this.textSize);
        // A space item shows a fixed label at 18sp; every other key shows its own text at 25sp.
        if (" ".equals(key)) {
            textView.setText("\u7a7a\u683c");
            textView.setTextSize(18.0F);
        }else {
            textView.setText(key);
            textView.setTextSize(25.0F);

        }

        // Set on every bind, so a recycled cell always sends its current key.
        textView.setOnClickListener(new KeyClickListener(this, key));
    }

    public interface KeyboardListener {
    }
}

/*
 * Click handler for one key of KeyboardAdapter. It forwards to the adapter's listener, which must
 * be a SpellActivity.KeyListener. One special value clears the activity's typedText, a second
 * sends a single space, and any other value is passed on as typed.
 */
package com.melsano.tbxapp.activity.book_words.adapter;

import android.view.View;

import com.melsano.tbxapp.activity.book_words.SpellActivity;

public final class KeyClickListener
        implements View.OnClickListener {
    public final KeyboardAdapter keyboardAdapter;
    public final String value;

    public KeyClickListener(
            KeyboardAdapter keyboardAdapter, String value) {
        super();
        this.keyboardAdapter = keyboardAdapter;
        this.value = value;
    }

    @Override
    public final void onClick(
            View view) {

        // Compared against the key value, not its label. This value empties typedText in place
        // instead of forwarding input.
        if (this.value.equals("\u786e\u5b9a")) {
            KeyboardAdapter.KeyboardListener listener = this.keyboardAdapter.listener;
            if (listener != null) {
                SpellActivity.KeyListener keyListener = (SpellActivity.KeyListener)listener;
                // When typedText is null, this key does nothing.
                if (keyListener.outer.typedText != null) {
                    keyListener.outer.typedText.delete(0, keyListener.outer.typedText.length());
                }

            }

        } else if (this.value.equals("\u7a7a\u683c")) {
            // The listener is read at click time, so it may be set after the keys are built. If it
            // is null, the click is dropped.
            KeyboardAdapter.KeyboardListener listener = this.keyboardAdapter.listener;
            if (listener != null) {
                ((SpellActivity.KeyListener) listener).onKeyInput(" ");
            }
        } else {
            // Plain keys pass their value unchanged, including " ", because KeyboardAdapter builds
            // each listener with the raw item.
            KeyboardAdapter.KeyboardListener listener = this.keyboardAdapter.listener;
            if (listener != null) {
                SpellActivity.KeyListener keyListener = (SpellActivity.KeyListener)listener;
                keyListener.onKeyInput(this.value);
            }
        }
    }
}

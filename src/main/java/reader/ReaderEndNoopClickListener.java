package reader;

import android.view.View;

/**
 * Click listener on a reader dialog's root: consumes taps so they do not reach the reader behind
 * it.
 */
public final class ReaderEndNoopClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}

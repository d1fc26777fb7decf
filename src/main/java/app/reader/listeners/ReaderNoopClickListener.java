package app.reader.listeners;

import android.view.View;

/**
 * Empty handler; attaching it makes the view consume taps without effect.
 */
public final class ReaderNoopClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Consumes the click without any action.
    }
}

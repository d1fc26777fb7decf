package app.reader.listeners;

import android.view.View;

/**
 * Empty handler; attaching it makes the view clickable, so taps end there.
 */
public final class ReaderDefaultClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Consumes the click without any action.
    }
}

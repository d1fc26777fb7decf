package reader;

import android.view.View;

/**
 * Click listener on the reading-mode panel's root: consumes taps so they do not reach the reader
 * behind it.
 */
public final class GradeRequestCallback implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}

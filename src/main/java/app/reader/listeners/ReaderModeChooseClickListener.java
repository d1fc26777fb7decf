/*
 * Click handler that asks the mode-choice fragment to restore its reader view; the fragment is
 * held strongly for the listener's lifetime.
 */
package app.reader.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderModeChooseFragment;

public final class ReaderModeChooseClickListener implements View.OnClickListener {

    @NonNull
    public final ReaderModeChooseFragment fragment;

    public ReaderModeChooseClickListener(@NonNull ReaderModeChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.restoreReaderView();
    }
}

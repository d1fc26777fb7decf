package app.reader.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderToBuyFragment;

/**
 * The type Reader to buy remove listener.
 */
public final class ReaderToBuyRemoveListener implements View.OnClickListener {

    @NonNull
    public final ReaderToBuyFragment fragment;

    /**
     * Instantiates a new Reader to buy remove listener.
     *
     * @param fragment the fragment
     */
    public ReaderToBuyRemoveListener(@NonNull ReaderToBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Removes this fragment from its manager; commit schedules the transaction rather than
        // running it at once.
        this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
    }
}

package app.reader.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderToBuyFragment;

/**
 * The type Reader to buy remove checked listener.
 */
public final class ReaderToBuyRemoveCheckedListener implements View.OnClickListener {

    @NonNull
    public final ReaderToBuyFragment fragment;

    /**
     * Instantiates a new Reader to buy remove checked listener.
     *
     * @param fragment the fragment
     */
    public ReaderToBuyRemoveCheckedListener(@NonNull ReaderToBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Removes the held fragment through its manager; commit queues the transaction, so the
        // fragment is still attached right afterwards.
        fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
    }
}

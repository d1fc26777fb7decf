package app.reader.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderNetworkFragment;

/**
 * The type Reader network close listener.
 */
public final class ReaderNetworkCloseListener implements View.OnClickListener {

    @NonNull
    public final ReaderNetworkFragment fragment;

    /**
     * Instantiates a new Reader network close listener.
     *
     * @param fragment the fragment
     */
    public ReaderNetworkCloseListener(@NonNull ReaderNetworkFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
         // Removes this fragment through its own manager; commit only schedules the removal, so
         // the fragment stays attached until the transaction runs.
         this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
    }
}

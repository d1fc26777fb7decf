package app.reader.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderNetworkFragment;

/**
 * The type Reader network remove listener.
 */
public final class ReaderNetworkRemoveListener implements View.OnClickListener {

    @NonNull
    public final ReaderNetworkFragment fragment;

    /**
     * Instantiates a new Reader network remove listener.
     *
     * @param fragment the fragment
     */
    public ReaderNetworkRemoveListener(@NonNull ReaderNetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Takes this fragment out of its own fragment manager; the commit runs later, so removal
        // is not immediate.
        this.fragment.getFragmentManager().beginTransaction().remove(this.fragment).commit();
    }
}

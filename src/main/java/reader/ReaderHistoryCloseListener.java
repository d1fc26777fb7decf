/*
 * Keeps the prompt fragment it was built with and, on a tap, removes it in one committed
 * transaction on the fragment's current manager.
 */
package reader;

import android.view.View;

import android.app.FragmentManager;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderHistoryFragment;

/**
 * Close button of the reading-history prompt: removes the prompt.
 */
public final class ReaderHistoryCloseListener implements View.OnClickListener {
    public final ReaderHistoryFragment fragment;

    public ReaderHistoryCloseListener(ReaderHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The manager is null once the fragment is detached, so a late tap does nothing.
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }
}

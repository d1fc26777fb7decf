/*
 * Closes the reader error dialog by removing its fragment through the framework FragmentManager
 * that holds it.
 */
package reader;

import android.view.View;

import android.app.FragmentManager;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderErrorFragment;

/**
 * Close button of the reader error dialog: removes the dialog.
 */
public final class ReaderErrorCloseListener implements View.OnClickListener {
    public final ReaderErrorFragment fragment;

    public ReaderErrorCloseListener(ReaderErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = fragment.getFragmentManager();
        // commit only schedules the removal on the main thread; the fragment is still attached
        // when this method returns.
        if (manager != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }
}

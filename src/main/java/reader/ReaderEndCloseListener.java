/*
 * Closes the reading-finished dialog by removing its fragment through the framework
 * FragmentManager it is attached to.
 */
package reader;

import android.view.View;

import android.app.FragmentManager;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderEndFragment;

/**
 * Close button of the reading-finished dialog: removes the dialog.
 */
public final class ReaderEndCloseListener implements View.OnClickListener {
    public final ReaderEndFragment fragment;

    public ReaderEndCloseListener(ReaderEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = fragment.getFragmentManager();
        // getFragmentManager returns null while the fragment is not attached, so a tap at that
        // time does nothing.
        if (manager != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }
}

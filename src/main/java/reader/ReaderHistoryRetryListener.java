/*
 * Same removal as ReaderHistoryCloseListener: the stored prompt fragment is taken out in one
 * committed transaction on the manager it is attached to.
 */
package reader;

import android.view.View;

import android.app.FragmentManager;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderHistoryFragment;

/**
 * "Continue" on the reading-history prompt: removes the prompt so reading resumes.
 */
public final class ReaderHistoryRetryListener implements View.OnClickListener {
    public final ReaderHistoryFragment fragment;

    public ReaderHistoryRetryListener(ReaderHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A null manager means the prompt is already detached, and the tap is then ignored.
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }
}

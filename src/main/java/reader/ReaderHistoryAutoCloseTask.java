package reader;

import android.app.FragmentManager;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderHistoryFragment;

/**
 * Closes the reading-history prompt a few seconds after it appears, if it is still shown.
 */
public final class ReaderHistoryAutoCloseTask implements Runnable {
    public final ReaderHistoryFragment fragment;

    public ReaderHistoryAutoCloseTask(ReaderHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentManager manager = fragment.getFragmentManager();
        if (fragment.isAdded() && manager != null && !manager.isStateSaved()) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }
}

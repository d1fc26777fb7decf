package reader;

import android.view.View;

import android.app.FragmentManager;

import com.melsano.tbxapp.activity.book_hb.ella.ReaderEndFragment;

/**
 * "Next" on the reading-finished dialog: removes the dialog so the reader goes on.
 */
public final class ReaderEndNextListener implements View.OnClickListener {
    public final ReaderEndFragment fragment;

    public ReaderEndNextListener(ReaderEndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }
}

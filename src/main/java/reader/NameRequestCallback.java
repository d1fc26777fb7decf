package reader;

import android.widget.RadioGroup;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.book_hb.ella.ReaderModeChooseFragment;

/**
 * Mode choice on the reading-mode panel: the "read" button is mode 0, "listen" is mode 1; the
 * fragment checks the mode against the reader and closes the panel.
 */
public final class NameRequestCallback implements RadioGroup.OnCheckedChangeListener {
    public final ReaderModeChooseFragment fragment;

    public NameRequestCallback(ReaderModeChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int mode = checkedId == R.id.reader_mode_reader ? 0 : 1;
        ReaderModeChooseFragment.applyReadMode(fragment, group.getContext(), mode);
    }
}

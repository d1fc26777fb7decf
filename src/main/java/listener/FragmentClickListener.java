package listener;

import com.melsano.tbxapp.activity.book_read_video.ReadPlayFragment;

import dialog.PromptDialog;

/**
 * Answer to "是否重置AB点" on a read-along page: "重置" (result 1) removes the A and B markers
 * from every page and clears the stored range.
 */
public final class FragmentClickListener implements PromptDialog.PromptCallback {
    public final ReadPlayFragment fragment;

    public FragmentClickListener(ReadPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int res) {
        if (res == 1) {
            fragment.activity.clearPageViews();
        }
    }
}

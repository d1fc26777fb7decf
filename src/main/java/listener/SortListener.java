package listener;

import com.melsano.tbxapp.activity.book_audio.AudioPlayActivity;

import dialog.SortDialog;

/**
 * Choice from the audio list's display dialog: the picked mode becomes the screen's current one
 * (so the dialog opens on it next time) and the list redraws its rows in that mode.
 */
public final class SortListener implements SortDialog.SortListener {
    public final AudioPlayActivity activity;

    public SortListener(AudioPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int selection) {
        activity.playbackRate = selection;
        activity.adapter.displayMode = selection;
        activity.adapter.notifyDataSetChanged();
    }
}

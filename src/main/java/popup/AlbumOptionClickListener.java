package popup;

import android.view.View;

/**
 * "相册" option: closes the popup and reports the choice.
 */
public final class AlbumOptionClickListener implements View.OnClickListener {
    public final PopupHelper.Listener listener;

    public AlbumOptionClickListener(PopupHelper.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        PopupHelper.dismiss();
        listener.onAlbum();
    }
}

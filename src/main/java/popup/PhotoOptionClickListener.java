package popup;

import android.view.View;

/**
 * "拍照" option: closes the popup and reports the choice.
 */
public final class PhotoOptionClickListener implements View.OnClickListener {
    public final PopupHelper.Listener listener;

    public PhotoOptionClickListener(PopupHelper.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        PopupHelper.dismiss();
        listener.onPhoto();
    }
}

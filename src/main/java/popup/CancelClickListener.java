package popup;

import android.view.View;

/**
 * "取消" option: just closes the popup.
 */
public final class CancelClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        PopupHelper.dismiss();
    }
}

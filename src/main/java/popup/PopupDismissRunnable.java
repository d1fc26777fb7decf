package popup;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Posted with a delay to close a popup (a loading popup once its request is done).
 */
public final class PopupDismissRunnable implements Runnable {
    public final BasePopupView popup;

    public PopupDismissRunnable(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismiss();
    }
}

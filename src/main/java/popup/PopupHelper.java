package popup;

import android.widget.PopupWindow;

/**
 * Holds the bottom options popup (take photo / album / cancel) that is showing, so the option
 * clicks can close it. Listener gets the user's choice; its methods do nothing unless overridden.
 */
public final class PopupHelper {
    public static PopupWindow popupWindow;

    private PopupHelper() {
    }

    public static void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface Listener {
        default void onPhoto() {
        }

        default void onAlbum() {
        }

        default void onDismiss() {
        }
    }
}

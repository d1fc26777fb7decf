/*
 * Runs when the popup stored in PopupHelper closes. It finds the Activity behind the popup's
 * content view, sets that window's alpha back to 1.0, and only then calls the listener's
 * onDismiss.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * When the options popup closes, undoes the dimming its opener applied to the activity window and
 * tells the listener.
 */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final PopupHelper.Listener listener;

    public DismissListener(PopupHelper.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        PopupWindow window = PopupHelper.popupWindow;
        if (window != null && window.getContentView() != null) {
            Context context = window.getContentView().getContext();
            // The content view's context may be a wrapper, such as a theme wrapper, so base
            // contexts are unwrapped until an Activity or a non-wrapper turns up.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        }
        listener.onDismiss();
    }
}

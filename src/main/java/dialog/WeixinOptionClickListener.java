/*
 * Handles a tap on the weixin option. It records "weixin_app" as the dialog's method, moves the
 * highlight to that option, reports the label and code to the listener if one is set, and
 * dismisses.
 */
package dialog;

import android.view.View;
import android.widget.TextView;

public final class WeixinOptionClickListener implements android.view.View.OnClickListener {
    public final PaymentMethodDialog dialog;

    public final TextView alipayView;

    public final TextView weixinView;

    public WeixinOptionClickListener(PaymentMethodDialog dialog, TextView alipayView, TextView weixinView) {
        this.dialog = dialog;
        this.alipayView = alipayView;
        this.weixinView = weixinView;
    }

    @Override
    public void onClick(View v) {
        // Set before the callback, so anything reading dialog.payMethod during onSelected sees the
        // new code.
        dialog.payMethod = "weixin_app";

        this.alipayView.setSelected(false);
        this.weixinView.setSelected(true);

        if (dialog.listener != null) {
            String p = this.dialog.payMethod;
            ((PaymentMethodDialog.PayMethodSelectListener) this.dialog.listener).onSelected("微信", p);
        }

        this.dialog.dismiss();
    }
}

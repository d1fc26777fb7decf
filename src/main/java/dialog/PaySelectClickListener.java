/*
 * Alipay option handler for PaymentMethodDialog: stores "alipay_app", highlights the Alipay view
 * and clears the other, reports the choice to the listener if set, then dismisses.
 */
package dialog;

import android.view.View;
import android.widget.TextView;

public final class PaySelectClickListener implements View.OnClickListener {
    public final PaymentMethodDialog dialog;
    public final TextView alipayView;
    public final TextView otherView;

    public PaySelectClickListener(PaymentMethodDialog dialog, TextView alipayView, TextView weixinView) {
        this.dialog = dialog;
        this.alipayView = alipayView;
        this.otherView = weixinView;
    }

    @Override
    public final void onClick(View v) {
        PaymentMethodDialog actionParams = dialog;
        actionParams.payMethod = "alipay_app";
        alipayView.setSelected(true);
        otherView.setSelected(false);
        if (actionParams.listener != null) {
            // The code is read back from payMethod just after it is assigned above, so the
            // listener receives "alipay_app" together with the Alipay display name.
            String pay_way = actionParams.payMethod;
            ((PaymentMethodDialog.PayMethodSelectListener) actionParams.listener).onSelected("支付宝", pay_way);
        }
        actionParams.dismiss();
    }
}

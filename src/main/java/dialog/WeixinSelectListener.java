/*
 * Marks the weixin option as the chosen payment method: it writes "weixin_app" into the shared
 * PayDialog's payType, selects weixinButton and deselects alipayButton, which reverses what
 * AlipaySelectListener sets.
 */
package dialog;

import android.view.View;
import android.widget.TextView;

public final class WeixinSelectListener implements View.OnClickListener {
    public final PayDialog payment;
    public final TextView  alipayButton;
    public final TextView  weixinButton;

    public WeixinSelectListener(PayDialog payment, TextView alipayButton, TextView weixinButton) {
        this.payment = payment;
        this.alipayButton = alipayButton;
        this.weixinButton = weixinButton;
    }

    @Override
    public void onClick(View v) {
        payment.payType = "weixin_app";
        alipayButton.setSelected(false);
        weixinButton.setSelected(true);
    }
}

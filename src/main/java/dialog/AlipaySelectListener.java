/*
 * Marks the alipay option as the chosen payment method: it writes "alipay_app" into the shared
 * PayDialog's payType, selects alipayButton and deselects weixinButton, so only one of the pair
 * shows as selected.
 */
package dialog;

import android.view.View;
import android.widget.TextView;

public final class AlipaySelectListener implements View.OnClickListener {
    public final PayDialog payment;
    public final TextView  alipayButton;
    public final TextView  weixinButton;

    public AlipaySelectListener(PayDialog payment, TextView alipayButton, TextView weixinButton) {
        this.payment = payment;
        this.alipayButton = alipayButton;
        this.weixinButton = weixinButton;
    }

    @Override
    public void onClick(View v) {
        payment.payType = "alipay_app";
        alipayButton.setSelected(true);
        weixinButton.setSelected(false);
    }
}

/*
 * Shows a bottom-anchored choice between the "alipay_app" and "weixin_app" payment codes,
 * highlights the code passed in, and keeps the current code in payMethod. Each option gets its own
 * click listener, built with the dialog and both option views. The stored listener is always a
 * PayMethodSelectListener, because the constructor accepts only that type.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.invite.ActionClickListener;

import com.melsano.tbxapp.R;

/**
 * 支付方式对话框
 */
public final class PaymentMethodDialog extends android.app.Dialog {

    /**
     * Holds a payment code such as "alipay_app" or "weixin_app". It is not final because
     * WeixinOptionClickListener overwrites it with "weixin_app" before notifying.
     */
    public String payMethod;

    public final PaymentMethodListener listener;

    public static final int defaultChoice = 0;

    public PaymentMethodDialog(Context context, String defaultChoice, PayMethodSelectListener listener) {
        super(context, R.style.style_7f14012d);
        this.payMethod = defaultChoice;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_select_pay_type);

        Window w = this.getWindow();
        w.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        w.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.getAttributes().gravity = Gravity.BOTTOM;
        w.getAttributes().dimAmount = 0.7f;
        w.setWindowAnimations(R.style.style_7f1404b8);

        ImageView closeView = this.findViewById(R.id.img_close_view);
        TextView alipayView = this.findViewById(R.id.btn_alipay);
        TextView weixinView = this.findViewById(R.id.btn_weixin);

        closeView.setOnClickListener(new ActionClickListener(this, 1));

        // Any other value, null included, matches neither branch and leaves both views in the
        // selected state the layout gives them.
        if ("alipay_app".equals(this.payMethod)) {
            alipayView.setSelected(true);
            weixinView.setSelected(false);
        } else if ("weixin_app".equals(this.payMethod)) {
            alipayView.setSelected(false);
            weixinView.setSelected(true);
        }

        alipayView.setOnClickListener(new PaySelectClickListener(this, alipayView, weixinView));
        weixinView.setOnClickListener(new WeixinOptionClickListener(this, alipayView, weixinView));
    }

    /**
     * Marker type for the stored listener; reporting a choice requires casting it to
     * PayMethodSelectListener.
     */
    public static interface PaymentMethodListener {
    }

    /** Gets the chosen method: its label (dataId) and its payment code. */
    public interface PayMethodSelectListener extends PaymentMethodListener {
        void onSelected(String dataId, String payMethodId);
    }
}

/*
 * Bottom-sheet payment dialog that shows a caller-supplied text, a membership notice and two
 * payment-method options, with Alipay preselected. onCreate inflates the layout and sizes the
 * window. It then wires the close, method and confirm views to separate listener objects that each
 * receive this dialog. The chosen method is kept in the public payType field, where those
 * listeners can read or change it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_member.LaunchOrDismissClickListener;
import com.melsano.tbxapp.manager.MembershipDateUtils;

import agent.chat.MultiClickListener;

/**
 * 支付对话框
 */
public final class PayDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public final Context context;
    public final String text;
    public final PayListener listener;
    /**
     * 支付方式
     */
    public String payType = "alipay_app";

    public PayDialog(Context context, String text, com.melsano.tbxapp.activity.user_order.OrderItemListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.text = text;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_recharge);
        // MATCH_PARENT width, WRAP_CONTENT height and bottom gravity turn the dialog into a
        // full-width sheet anchored to the screen bottom, and dimAmount 0.7 darkens the screen
        // behind it.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7f;
        getWindow().setWindowAnimations(R.style.DialogStyle);

        ImageView closeView = findViewById(R.id.closeView);
        TextView textView = findViewById(R.id.text);
        TextView alipayView = findViewById(R.id.alipay);
        TextView weixinView = findViewById(R.id.weixin);
        TextView confirmView = findViewById(R.id.confirmPay);
        TextView topView = findViewById(R.id.topView);

        // Users whose VIP status is valid see an empty top line. Everyone else sees a notice that
        // the picture-book content is for SVIP members or must be bought separately.
        if (MembershipDateUtils.isVipValid()) {
            topView.setText("");
        } else {
            topView.setText("绘本内容为SVIP会员畅享内容，如您未开通SVIP会员需要单独购买");
        }

        closeView.setOnClickListener(new LaunchOrDismissClickListener(this, 1));
        textView.setText(text);

        // Alipay starts highlighted so the visible selection matches the initial payType value of
        // "alipay_app".
        alipayView.setSelected(true);
        weixinView.setSelected(false);

        alipayView.setOnClickListener(new AlipaySelectListener(this, alipayView, weixinView));
        weixinView.setOnClickListener(new WeixinSelectListener(this, alipayView, weixinView));
        confirmView.setOnClickListener(new MultiClickListener(this, 1));
    }

    public interface PayListener {
    }

}

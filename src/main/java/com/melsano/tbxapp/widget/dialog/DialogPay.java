/*
 * Bottom-sheet payment picker that shows a price, lets the user toggle between two pay types, and
 * returns the chosen type to the caller. payType holds the current choice, and the two option
 * views mirror it through their selected state. The pay button checks that the app for the chosen
 * type is installed; if not, it shows a toast and stays open, and otherwise it calls back and
 * dismisses. A hint line is blanked for super-VIP members and filled with a purchase notice for
 * everyone else.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.manager.AppInstalledManager;
import com.melsano.tbxapp.manager.MemberManager;
import com.melsano.tbxapp.utils.CustomToast;

/**
 * 支付弹窗
 */
public class DialogPay extends Dialog {

    private Context context;
    private String price;
    /**
     * Defaults to the first option, matching the selected state set on tv_pay_zfb in onCreate.
     * Only the two values assigned by the option handlers ever appear.
     */
    private String payType = "alipay_app";
    private OnCallBackListener onCallBackListener;

    public DialogPay(Context context, String price, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.price = price;
        this.onCallBackListener = onCallBackListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_pay_type);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7F;
        getWindow().setWindowAnimations(R.style.dialogWindowAnimButtonToTop);

        ImageView img_close = findViewById(R.id.img_close);
        TextView tv_member_price = findViewById(R.id.tv_member_price);
        TextView tv_pay_zfb = findViewById(R.id.tv_pay_zfb);
        TextView tv_pay_wx = findViewById(R.id.tv_pay_wx);
        TextView tv_pay = findViewById(R.id.tv_pay);
        TextView tv_hint = findViewById(R.id.tv_hint);//提示语

        // Checked once at creation, so a membership change while the dialog is open does not
        // update the hint.
        if(MemberManager.isSuperVip()){
            tv_hint.setText("");
        }else{
            tv_hint.setText("绘本内容为SVIP会员畅享内容，如您未开通SVIP会员需要单独购买");
        }

        img_close.setOnClickListener(v -> {
            dismiss();
        });

        tv_member_price.setText(price);
        // The initial selection mirrors the default payType, so the view and the field agree
        // before any tap.
        tv_pay_zfb.setSelected(true);
        tv_pay_wx.setSelected(false);

        // Each option handler sets payType and flips both views together, keeping exactly one
        // selected. Tapping the option that is already selected changes nothing.
        tv_pay_zfb.setOnClickListener(v -> {
            payType = "alipay_app";
            tv_pay_zfb.setSelected(true);
            tv_pay_wx.setSelected(false);
        });


        tv_pay_wx.setOnClickListener(v -> {
            payType = "weixin_app";
            tv_pay_zfb.setSelected(false);
            tv_pay_wx.setSelected(true);
        });

        // For example, with the second option chosen and its app missing, the first check is
        // skipped, the second shows a toast and returns, and no callback fires. The dialog stays
        // open so the user can switch type.
        tv_pay.setOnClickListener(v -> {
            if (payType.equals("alipay_app")) {
                if (!AppInstalledManager.isInstalledAliPay(context)) {
                    CustomToast.show("请安装支付宝");
                    return;
                }
            }

            if (payType.equals("weixin_app")) {
                if (!AppInstalledManager.isAppInstalledWx(context)) {
                    CustomToast.show("请安装微信");
                    return;
                }
            }

            // Without a listener, the pay tap still dismisses after the install check but reports
            // nothing.
            if (onCallBackListener != null) {
                onCallBackListener.callBack(payType);
            }
            dismiss();
        });

    }


    public interface OnCallBackListener {

        void callBack(String payType);

    }

}

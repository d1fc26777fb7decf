/*
 * Centered, non-cancelable notice shown after a purchase, whose message is picked by bookType and
 * tells where the purchased item can be found. onCreate maps the type to a fixed text, then wires
 * the close image and the confirm text. Both views report ACTION_DISMISS to the optional listener
 * before dismissing.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;

/**
 * 购买成功提示弹窗
 */
public class DialogPurchaseSuccessHint extends Dialog {

    private OnCallBackListener listener;
    /**
     * Selects the message. The handled values are 1 to 7 and 11; any other value leaves tv_content
     * with whatever the layout defines.
     */
    private int bookType;//类型

    public static final int ACTION_DISMISS = 0;//关闭


    public DialogPurchaseSuccessHint(Context context, int bookType, OnCallBackListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.listener = listener;
        this.bookType = bookType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps are ignored, so every close goes through a view that notifies the
        // listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_purchase_success_hint);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7F;

        ImageView img_close = findViewById(R.id.img_close);
        TextView tv_content = findViewById(R.id.tv_content);
        // Cases 3 and 6 produce the same text, and case 5 adds a second location on an extra line.
        // For example, bookType 4 selects the fourth text, while bookType 8 matches no case and
        // sets nothing.
        switch (bookType){
            case 1:
                tv_content.setText("您已购买成功，已购买视频课本存放在\n[我的]->[我的视频]->[已购买]");
                break;
            case 2:
                tv_content.setText("您已购买成功，已购买点读课本存放在\n[我的]->[我的点读]->[已购买]");
                break;
            case 3:
                tv_content.setText("您已购买成功，已购买朗读课本存放在\n[我的]->[我的朗读]->[已购买]");
                break;
            case 4:
                tv_content.setText("您已购买成功，已购买绘本课本存放在\n[我的]->[我的绘本]->[已购买]");
                break;
            case 5:
                tv_content.setText("您已购买成功，已购买套餐课本存放在\n[我的]->[课程套餐]\n或者[我的]->[我的视频/点读]->[已购买]");
                break;
            case 6:
                tv_content.setText("您已购买成功，已购买朗读课本存放在\n[我的]->[我的朗读]->[已购买]");
                break;
            case 7:
                tv_content.setText("您已购买成功，已购买点读套餐存放在\n[我的]->[点读套餐]");
                break;
            case 11:
                tv_content.setText("您已购买成功，已购买团购码存放在\n[我的]->[我的兑换码]");
                break;
        }

        TextView tvIkNow = findViewById(R.id.tvIkNow);

        img_close.setOnClickListener(v -> {
            dismiss();
        });

        img_close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(ACTION_DISMISS);
            }
            dismiss();
        });

        // A null listener is tolerated; the dialog still closes.
        tvIkNow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCallBack(ACTION_DISMISS);
            }
            dismiss();
        });
    }

    public interface OnCallBackListener {

        void onCallBack(int actionCode);

    }

}

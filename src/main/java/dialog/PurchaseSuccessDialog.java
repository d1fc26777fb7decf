/*
 * Centered notice shown after a purchase, where the type passed in chooses a message saying where
 * in the app the purchased item can be found. Back presses and outside taps are disabled. The
 * close view's listener reports RESULT_CODE through ResultListener and dismisses the dialog, and
 * the protocol view gets its own listener. Types with no case leave the hint text as the layout
 * defines it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_mine.PlaybackRecordDialogClickListener;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolDialogClickListener;

public final class PurchaseSuccessDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public static final int RESULT_CODE = 0;
    public final ResultListener listener;
    /**
     * Purchase category code. Codes 1 to 7 and 11 have messages, and 3 and 6 share the same text.
     */
    public final int type;

    public PurchaseSuccessDialog(Context context, int type, ResultListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
        this.type = type;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With both flags off, the close view, whose listener notifies ResultListener before
        // dismissing, is the only shown way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_purchase_success);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        ImageView closeView = findViewById(R.id.closeView);
        TextView hintView = findViewById(R.id.hintView);

        // For example, type 6 falls through to the case 3 text, while type 8 reaches default and
        // leaves the hint unchanged.
        switch (type) {
            case 11:
                hintView.setText("您已购买成功，已购买团购码存放在\n[我的]->[我的兑换码]");
                break;
            case 1:
                hintView.setText("您已购买成功，已购买视频课本存放在\n[我的]->[我的视频]->[已购买]");
                break;
            case 2:
                hintView.setText("您已购买成功，已购买点读课本存放在\n[我的]->[我的点读]->[已购买]");
                break;
            case 3:
            case 6:
                hintView.setText("您已购买成功，已购买朗读课本存放在\n[我的]->[我的朗读]->[已购买]");
                break;
            case 4:
                hintView.setText("您已购买成功，已购买绘本课本存放在\n[我的]->[我的绘本]->[已购买]");
                break;
            case 5:
                hintView.setText("您已购买成功，已购买套餐课本存放在\n[我的]->[课程套餐]\n或者[我的]->[我的视频/点读]->[已购买]");
                break;
            case 7:
                hintView.setText("您已购买成功，已购买点读套餐存放在\n[我的]->[点读套餐]");
                break;
            default:
                break;
        }

        TextView protocolView = findViewById(R.id.protocolView);

        closeView.setOnClickListener(new PlaybackRecordDialogClickListener(this, 1));
        closeView.setOnClickListener(new CloseClickListener(this));
        protocolView.setOnClickListener(new PrivacyProtocolDialogClickListener(this, 1));
    }

    public interface ResultListener {
        void onResult(int result);
    }
}

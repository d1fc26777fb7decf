/*
 * Shows a non-cancelable privacy consent dialog with a statement link and two buttons. The link
 * opens PrivacyProtocolLocalActivity with a title and a policy address chosen from the app's
 * channel name. Cancel reports onExit and confirm reports onConfirm, each after dismissing. Back
 * and outside taps are disabled, so those two buttons are the user's only way to close it.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;

public class DialogPrivacy extends Dialog {

    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onConfirm();

        void onExit();
    }

    public DialogPrivacy(Context context, OnCallBackListener onCallBackListener) {
        super(context, R.style.CustomProgressDialog);
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_fuwyxieyi_yinshixieyi);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7f;

        TextView tv_privacy_statement = findViewById(R.id.tv_privacy_statement);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        // Opens the statement screen without dismissing, so this dialog stays up behind it.
        tv_privacy_statement.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PrivacyProtocolLocalActivity.class);
            intent.putExtra("title","隐私声明");
            // The channel name is matched exactly against four values, and any other name falls
            // through to the same address used for meizu.
            if (App.getInstance().getChannel_name().equals("vivo")){
                intent.putExtra("url",api.ApiUrls.at("https://app-host.example/index/index/privacy_policy_english_vivo"));
            } else if (App.getInstance().getChannel_name().equals("oppo")){
                intent.putExtra("url",api.ApiUrls.at("https://app-host.example/index/index/privacy_policy_english_oppo"));
            } else if (App.getInstance().getChannel_name().equals("huawei")){
                intent.putExtra("url",api.ApiUrls.at("https://app-host.example/index/index/privacy_policy_english_huawei"));
            } else if (App.getInstance().getChannel_name().equals("meizu")){
                intent.putExtra("url",api.ApiUrls.at("https://app-host.example/index/index/privacy_policy_english_meizu"));
            } else {
                intent.putExtra("url",api.ApiUrls.at("https://app-host.example/index/index/privacy_policy_english_meizu"));
            }
            getContext().startActivity(intent);
        });
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (onCallBackListener != null) onCallBackListener.onExit();
        });
        // Both buttons dismiss before notifying, and a null listener just closes the dialog.
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            if (onCallBackListener != null) onCallBackListener.onConfirm();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

}

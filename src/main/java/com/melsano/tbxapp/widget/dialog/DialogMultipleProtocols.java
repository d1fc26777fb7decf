/*
 * Bottom-sheet menu of three agreement links, each of which opens a screen and then closes the
 * dialog. The first link builds an intent for the local protocol page with a title and a url
 * extra. The other two delegate to the launch helpers of the auto-pay and cancel-auto-pay
 * activities. The stored context is cast to Activity for the first link, so callers must pass an
 * Activity.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.user_member.AutoAliPayActivity;
import com.melsano.tbxapp.activity.user_member.UnAutoAliPayActivity;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;

public class DialogMultipleProtocols extends Dialog {


    /**
     * Used to start the linked screens; the first link casts it to Activity, and the other two
     * hand it to launch helpers.
     */
    private Context context;

    public DialogMultipleProtocols(Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_multiple_protocols);
        // Full width and content height, anchored to the bottom with a slide animation and a 0.7
        // dim. Back and outside taps close it without opening anything.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0.7F;
        getWindow().setWindowAnimations(R.style.dialogWindowAnimButtonToTop);

        ImageView img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(v -> {
            dismiss();
        });

        TextView tvHyFwXy  = findViewById(R.id.tvHyFwXy);
        TextView tvZdXfFwXy  = findViewById(R.id.tvZdXfFwXy);
        TextView tvJcZdXfFw = findViewById(R.id.tvJcZdXfFw);

        tvHyFwXy.setOnClickListener(view -> {
            // The intent is built from the dialog's own context but started from the stored
            // Activity context. The page title and address travel as the title and url extras.
            Intent intent = new Intent(getContext(), PrivacyProtocolLocalActivity.class);
            intent.putExtra("title", "会员服务协议");
            intent.putExtra("url", api.ApiUrls.at("https://www.example-site.example/index/Hyxy/english"));
            ((Activity) context).startActivity(intent);
            // In every link handler, dismiss follows the launch, so the dialog is already gone
            // when the user comes back.
            dismiss();
        });

        tvZdXfFwXy.setOnClickListener(view -> {
            AutoAliPayActivity.launch(context);
            dismiss();
        });

        tvJcZdXfFw.setOnClickListener(view -> {
            UnAutoAliPayActivity.launch(context);
            dismiss();
        });


    }
}

/*
 * Centered, cancelable dialog in which the close image and the add image both run the same goTo
 * step and then dismiss. goTo bumps a persisted counter and, when the SDK object from App reports
 * a high enough support level, opens a built profile URI through an ACTION_VIEW intent. Closing by
 * back or an outside tap skips goTo entirely.
 */
package com.melsano.tbxapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.SpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DialogLqVip extends Dialog {


    public DialogLqVip(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lq_hy);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.7F;

        ImageView imgClose  = findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v->{
            goTo(getContext());
            dismiss();
        });

        ImageView imgAddWx = findViewById(R.id.imgAddWx);
        imgAddWx.setOnClickListener(v->{
            goTo(getContext());
            dismiss();
        });

    }

    /**
     * Increments the stored dialog count on every call, before the level check, so a tap is
     * counted even when nothing is launched.
     */
    private void goTo(Context context){

        SpUtils.putDialogCount(SpUtils.getDialogCount() + 1);

        // Only at or above this level is the intent built; below it, goTo just updates the
        // counter.
        if(App.getInstance().getWxAPI().getWXAppSupportAPI() >= 671090490){

            String url = null;
            try {
                url = URLEncoder.encode("https://work.weixin.qq.com/ca/YOUR_CONTACT_ID","UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The encoded address becomes one path segment of the URI, with a fixed channel query
            // appended.
            Uri uri = Uri.parse("weixin://biz/ww/profile/" + url + "?customer_channel=app_android");//任意字符串
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Needed because getContext() may not be an Activity, and starting an activity from a
            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}

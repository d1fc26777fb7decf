/*
 * Shows the account screen: on each onStart it reads the stored phone number from SpUtils and
 * either displays it or shows the bind-mobile entry. Clicks lead to the password, bind-mobile and
 * account-deletion screens.
 */
package com.melsano.tbxapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.SpUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 账号密码界面
 */
@ContentView(R.layout.activity_account)
public class UcAccountActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_user_no)
    private TextView tv_user_no;
    @ViewInject(R.id.tvBindMobile)
    private TextView tvBindMobile;
    @ViewInject(R.id.lineBindMobile)
    private View lineBindMobile;
    @ViewInject(R.id.tv_destruction_account)
    private TextView tv_destruction_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        tv_title.setText("账号密码");
    }
    @Override
    protected void onStart() {
        super.onStart();

        // Running this in onStart means the phone is read again whenever the screen becomes
        // visible, e.g. after returning from the bind-mobile screen.
        try {
            // An empty or null phone shows a blank number together with the bind entry and its
            // divider line; a stored phone shows the number and hides both. Exceptions from
            // SpUtils are only logged.
            if (TextUtils.isEmpty(SpUtils.get("phone") )){
                tv_user_no.setText("");
                tvBindMobile.setVisibility(View.VISIBLE);
                lineBindMobile.setVisibility(View.VISIBLE);
            }else{
                tv_user_no.setText(SpUtils.get("phone"));
                tvBindMobile.setVisibility(View.GONE);
                lineBindMobile.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.e("LogUtil", e.getMessage(), "");
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Event({R.id.img_back, R.id.re_update,R.id.tvBindMobile,R.id.tv_destruction_account})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.re_update:
                // These screens are started without finishing this one, so back returns here and
                // onStart refreshes the phone display.
                startActivity(new Intent(this, UserSetPasswordActivity.class));
                break;
            case R.id.tvBindMobile:
                startActivity(new Intent(this, UserBindMobileActivity.class));
                break;

            case R.id.tv_destruction_account:
                startActivity(new Intent(this, UcDeleteAccountActivity.class));
                break;
        }
    }
}

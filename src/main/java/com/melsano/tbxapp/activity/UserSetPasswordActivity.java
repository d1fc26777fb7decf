/*
 * Lets a user set a new password by entering a phone number, an SMS code and the new password,
 * then posting all three to the reset endpoint. Three text watchers each set one validity flag and
 * call uiChange, which enables the reset button only when all three flags are true. The get-code
 * button posts the phone number and, on success, starts a countdown run by the handler, which
 * re-posts a message to itself each second until the button is enabled again. A successful reset
 * finishes every activity through AppManager, clears stored user info and opens the login screen.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.utils.AppManager;
import app.util2.SimpleTextWatcher;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.CustomEditText;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_set_password)
public class UserSetPasswordActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.edt_mobile)
    private CustomEditText edt_mobile;
    @ViewInject(R.id.edt_yzm)
    private CustomEditText edt_yzm;
    @ViewInject(R.id.edt_pwd)
    private CustomEditText edt_pwd;

    @ViewInject(R.id.tv_reset)
    private TextView tv_reset;
    @ViewInject(R.id.img_hide_show_pwd)
    private ImageView img_hide_show_pwd;
    @ViewInject(R.id.tv_get_yzm)
    private TextView tv_get_yzm;

    /**
     * Set by the phone watcher when the number has exactly 11 characters; read by uiChange.
     */
    private boolean isMobileVerification = false;
    /**
     * True once the code field has at least 4 characters.
     */
    private boolean isCodeVerification = false;
    /**
     * True once the password field has at least 6 characters.
     */
    private boolean isPwdVerification = false;

    /**
     * 密码是否可见
     */
    private boolean isPwdVisible = true;
    /**
     * Seconds left in the resend countdown; the handler lowers it each tick and restores it to 60
     * when the countdown ends.
     */
    private int times = 60;
    /**
     * Kept so the reset callback, an anonymous class, can build the login intent with this
     * activity as its context.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        context = this;

        edt_mobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only exactly 11 characters highlight the get-code button through its selected
                // state; 10 or 12 characters clear both the highlight and the flag.
                if (s.length() == 11) {
                    tv_get_yzm.setSelected(true);
                    isMobileVerification = true;
                } else {
                    tv_get_yzm.setSelected(false);
                    isMobileVerification = false;
                }
                // Every watcher ends in uiChange, so the reset button follows all three fields
                // after each edit.
                uiChange();
            }
        });

        edt_yzm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() >= 4) {
                    isCodeVerification = true;
                } else {
                    isCodeVerification = false;
                }
                uiChange();
            }
        });

        edt_pwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() >= 6) {
                    isPwdVerification = true;
                } else {
                    isPwdVerification = false;
                }
                uiChange();
            }
        });

        //默认显示
        edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // The password starts visible, matching the initial true of isPwdVisible, so the first
        // toggle hides it.
        img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
    }


    /**
     * Enables and restyles the reset button only when phone, code and password all pass their
     * length checks; any field that fails disables it again.
     */
    private void uiChange() {
        if (isMobileVerification && isCodeVerification && isPwdVerification) {
            tv_reset.setBackgroundResource(R.drawable.shape_002_login_style01);
            tv_reset.setEnabled(true);
        } else {
            tv_reset.setBackgroundResource(R.drawable.shape_001_login_style01);
            tv_reset.setEnabled(false);
        }
    }

    /**
     * 自定义返回键
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so the handler does not update views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 点击事件
     */
    @Event({R.id.img_back, R.id.tv_get_yzm, R.id.img_hide_show_pwd, R.id.tv_reset})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_get_yzm:    //获取验证码
                String phone = edt_mobile.getText().toString().trim();
                // The get-code button stays clickable whatever the watcher decided, so the length
                // is checked again here before any request is sent.
                if (phone.length() != 11) {
                    edt_mobile.requestFocus();
                    toaStr("请输入正确的新手机号码");
                    return;
                }
                httpYzm(phone);
                break;
            case R.id.img_hide_show_pwd:
                // The flag holds the current state: when hidden, show; when visible, hide. Each
                // branch moves the cursor back to the end of the text after the input type
                // changes.
                if (!isPwdVisible) {
                    //显示
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
                    edt_pwd.setSelection(edt_pwd.getText().length());
                } else {
                    //隐藏密码
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_hide_pwd);
                    edt_pwd.setSelection(edt_pwd.getText().length());
                }
                // Flipped only after the new input type is applied, so it always matches what the
                // field now shows.
                isPwdVisible = !isPwdVisible;
                break;
            case R.id.tv_reset:  //重置密码
                // Reachable only once uiChange has enabled the button.
                httpResetPassword();
                break;
        }
    }

    /**
     * 修改密码
     */
    private void httpResetPassword() {
        // The error path closes this dialog with closeDelayed.
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.RESET_PWD);
        // Keys and values are matched by index: phone, passwd and code take the trimmed mobile,
        // password and code fields in that order.
        RequestParamsUtils.setParams(this, params, new String[]{"phone", "passwd", "code",}, new String[]{edt_mobile
                .getText().toString().trim(), edt_pwd.getText().toString().trim(),
                edt_yzm.getText().toString().trim(),});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("密码设置成功,请重新登录!");
                //完全退出app,返回首页
                AppManager.getAppManager().finishAllActivity();
                //清空本地存储的所有数据
                SpUtils.emptyUserInfo();
                // Started after all activities are finished and user info is cleared, so the login
                // screen opens on a cleared session; finish then closes this screen too.
                Intent intent = new Intent(context, UserLoginActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onRequestError(String message) {
                super.onRequestError(message);
                // Shows the server message and closes the loading dialog so the user can try
                // again.
                toaStr(message);
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    /**
     * 请求短信验证码
     *
     * @param phone
     */
    private void httpYzm(String phone) {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.SMS_CODE);
        RequestParamsUtils.setParams(this, params, new String[]{"phone",}, new String[]{phone,});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("验证码获取成功");
                // Disabled for the length of the countdown; the handler enables it again when the
                // countdown ends.
                tv_get_yzm.setEnabled(false);
                // The first tick is sent with no delay, so the label changes to 59 at once.
                handler.sendEmptyMessage(1000);
            }

            @Override
            public void onRequestError(String message) {
                super.onRequestError(message);
                toaStr(message);
            }
        });
    }

    /**
     * Each 1000 message lowers times and reschedules itself one second later, so starting from 60
     * the labels run from 59 down to 1. The message that arrives with times at 1 restores the
     * label, enables the button and resets times to 60.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                if (times > 1) {
                    times--;
                    tv_get_yzm.setText(new StringBuffer().append(times).append("S后重新获取").toString());
                    tv_get_yzm.setSelected(true);
                    handler.sendEmptyMessageDelayed(1000, 1000);
                } else {
                    tv_get_yzm.setText("获取验证码");
                    tv_get_yzm.setSelected(false);
                    tv_get_yzm.setEnabled(true);
                    // Reset so the next successful code request counts down from the start again.
                    times = 60;
                }
            }
        }
    };
}

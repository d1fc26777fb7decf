/*
 * Drives a password-reset screen. Three text watchers each keep one validity flag, for phone, SMS
 * code and new password, and uiChange turns those flags into the enabled state and background of
 * the reset button. Tapping the code button posts the phone number to the SMS endpoint and, on
 * success, starts a once-per-second Handler countdown that relabels the button and keeps it
 * disabled until the countdown resets itself. Tapping reset posts phone, password and code
 * together and closes the screen on success. The countdown state lives in times, which only the
 * handler changes, and onDestroy clears pending handler messages.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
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
import app.util2.SimpleTextWatcher;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.CustomEditText;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 忘记密码
 */
@ContentView(R.layout.activity_forget_password)
public class UserLoginPasswordActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.tv_get_yzm)
    private TextView tv_get_yzm;
    @ViewInject(R.id.edt_mobile)
    private CustomEditText edt_mobile;
    @ViewInject(R.id.edt_pwd)
    private CustomEditText edt_pwd;
    @ViewInject(R.id.edt_yzm)
    private CustomEditText edt_yzm;
    @ViewInject(R.id.tv_reset)
    private TextView tv_reset;
    @ViewInject(R.id.img_hide_show_pwd)
    private ImageView img_hide_show_pwd;
    private Context context;

    /**
     * Each of the first three flags is rewritten on every text change of its field and read only
     * by uiChange; isPwdVisible starts true because onCreate shows the password as plain text.
     */
    private boolean isMobileVerification = false,//用户手机号是否可用 验证标志
            isCodeVerification = false,//验证码 是否可用 验证标志
            isPwdVerification = false,//密码 是否可用 验证标志
            isPwdVisible = true;//密码是否可见 验证标志
    /**
     * Seconds left on the resend countdown; the handler decrements it before displaying, so the
     * label shows 59 first, and it is set back to 60 when the countdown ends.
     */
    private int times = 60;//倒计时计算器,初始为60秒

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        this.context = this;
        //手机号码
        edt_mobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                //当输入的内容为11位数字时,使“获取验证码”按钮可被点击
                if (s.length() == 11) {
                    tv_get_yzm.setSelected(true);
                    isMobileVerification = true;
                } else {
                    tv_get_yzm.setSelected(false);
                    isMobileVerification = false;
                }
                // Every watcher ends by recomputing the reset button, so a field dropping below
                // its rule disables the button at once.
                uiChange();
            }
        });
        //验证码
        edt_yzm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Four or more characters count as a usable code; deleting back to three clears
                // the flag again.
                if (s.length() >= 4) {
                    isCodeVerification = true;
                } else {
                    isCodeVerification = false;
                }
                uiChange();
            }
        });
        //密码
        edt_pwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Six characters is the minimum new password length accepted.
                if (s.length() >= 6) {
                    isPwdVerification = true;
                } else {
                    isPwdVerification = false;
                }
                uiChange();
            }
        });
        // Matches the initial isPwdVisible = true, so the first tap on the eye icon switches to
        // hidden input.
        edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
    }

    /**
     * 对“忘记密码”界面中所交互的组件进行统一处理
     */
    private void uiChange() {
        // All three flags must hold; otherwise the button is restyled and disabled, so the
        // tv_reset case in onClickBtn is reached only after every field passes its length rule.
        if (isMobileVerification && isCodeVerification && isPwdVerification) {
            tv_reset.setBackgroundResource(R.drawable.shape_002_login_style01);
            tv_reset.setEnabled(true);
        } else {
            tv_reset.setBackgroundResource(R.drawable.shape_001_login_style01);
            tv_reset.setEnabled(false);
        }
    }

    /**
     * 物理返回按钮
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler stops updating tv_get_yzm once the screen
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Event(value = {R.id.img_back, R.id.tv_get_yzm, R.id.tv_reset, R.id.img_hide_show_pwd})
    private void onClickBtn(View v) {
        switch (v.getId()) {
            //返回按钮
            case R.id.img_back:
                finish();
                break;
            //设置密码是否可见
            case R.id.img_hide_show_pwd:
                // Branches on the state before the flip: false means currently hidden, so it
                // switches to visible text and the show icon; true does the reverse.
                if (!isPwdVisible) {
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
                    // Keeps the cursor at the end of the text after the input type changes, so
                    // typing continues there.
                    edt_pwd.setSelection(edt_pwd.getText().length());
                } else {
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_hide_pwd);
                    edt_pwd.setSelection(edt_pwd.getText().length());
                }
                isPwdVisible = !isPwdVisible;
                break;
            //获取验证码
            case R.id.tv_get_yzm:
                String phone = edt_mobile.getText().toString().trim();
                // The length rule is repeated on trimmed text because the selected look does not
                // block clicks; a wrong length focuses the field and sends no request.
                if (phone.length() != 11) {
                    edt_mobile.requestFocus();
                    toaStr("请输入正确的新手机号码");
                    return;
                } else {
                    httpYzm(phone);
                }
                break;
            //重置密码
            case R.id.tv_reset:
                httpResetPassword();
                break;
        }
    }

    /**
     * 用户修改密码
     */
    private void httpResetPassword() {
        // The dialog is closed with closeDelayed in both callbacks of this request.
        CustomDialogLoading.show(UserLoginPasswordActivity.this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.RESET_PWD);
        // Field names and values pair by position, so both arrays must keep the same order: phone,
        // passwd, code.
        RequestParamsUtils.setParams(UserLoginPasswordActivity.this, params
                , new String[]{"phone", "passwd", "code"}
                , new String[]{edt_mobile.getText().toString().trim(), edt_pwd.getText().toString().trim(), edt_yzm.getText().toString().trim()});
        x.http().post(params, new XSimpleCallBack(UserLoginPasswordActivity.this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                CustomDialogLoading.closeDelayed();
                toaStr("密码重置成功");
                // Finishing here also stops any running countdown through onDestroy.
                finish();
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                toaStr(msg);
                CustomDialogLoading.closeDelayed();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void httpYzm(String phone) {
        CustomDialogLoading.show(UserLoginPasswordActivity.this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.SMS_CODE);
        RequestParamsUtils.setParams(UserLoginPasswordActivity.this, params
                , new String[]{"phone"}, new String[]{phone});
        x.http().post(params, new XSimpleCallBack(UserLoginPasswordActivity.this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("验证码获取成功");
                // Disabled here and re-enabled only by the handler when the countdown ends, so no
                // new code can be requested while it runs.
                tv_get_yzm.setEnabled(false);
                // Sends the first tick at once; each tick then schedules the next one a second
                // later.
                handler.sendEmptyMessage(1000);
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                toaStr(msg);
            }
        });
    }

    /**
     * A Handler built without a Looper uses the creating thread's looper, which is the main thread
     * for an activity field, so its view updates run on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                //当前计时大于1秒则重新计时
                if (times > 1) {
                    times--;
                    tv_get_yzm.setText(new StringBuffer().append(times).append("S后重新获取").toString());
                    // Keeps the selected look for the whole countdown even while the button is
                    // disabled.
                    tv_get_yzm.setSelected(true);
                    sendEmptyMessageDelayed(1000, 1000);
                } else {//当前计时小于1秒时 重置为初始状态
                    tv_get_yzm.setText("获取验证码");
                    tv_get_yzm.setSelected(false);
                    tv_get_yzm.setEnabled(true);
                    times = 60;
                }
            }
        }
    };
}

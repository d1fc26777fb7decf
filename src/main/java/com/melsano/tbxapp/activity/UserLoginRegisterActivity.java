/*
 * Drives the new-account screen. Three text watchers keep validity flags for phone, SMS code and
 * password, and ui() enables the register button only when all three hold. The code button checks
 * phone length and connectivity before posting to the SMS endpoint, then hands the 60-second
 * resend countdown to a CountDownTimerUtils bound to that button. Registering also needs the
 * agreement toggle, stored as the selected state of tv_agreement, and a network connection; the
 * returned user record is saved locally before the grade screen opens. Two text links open
 * PrivacyProtocolLocalActivity with a title and a page to show.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import com.melsano.tbxapp.activity.user_mine.UcGradeUpdateActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSimpleCallBack;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.utils.CountDownTimerUtils;
import app.util2.SimpleTextWatcher;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.CustomEditText;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 新用户注册
 */
@ContentView(R.layout.activity_registern)
public class UserLoginRegisterActivity extends BaseAppCompatActivity {

    @ViewInject(R.id.tv_get_yzm)
    private TextView tv_get_yzm;
    @ViewInject(R.id.edt_mobile)
    private CustomEditText edt_mobile;
    @ViewInject(R.id.edt_pwd)
    private CustomEditText edt_pwd;
    @ViewInject(R.id.edt_yzm)
    private CustomEditText edt_yzm;
    @ViewInject(R.id.tv_register)
    private TextView tv_register;
    @ViewInject(R.id.img_hide_show_pwd)
    private ImageView img_hide_show_pwd;
    @ViewInject(R.id.img_agree)
    private ImageView img_agree;
    @ViewInject(R.id.tv_agreement)
    private TextView tv_agreement;
    @ViewInject(R.id.tv_privacy_statement)
    private TextView tv_privacy_statement;
    @ViewInject(R.id.tv_user_agreement)
    private TextView tv_user_agreement;
    private Context context;
    /**
     * Each of the first three flags is overwritten on every edit of its field and read only by
     * ui(); isPwdVisible starts true to match the visible input type set at the end of onCreate.
     */
    private boolean isMobileVerification = false,
            isCodeVerification = false,
            isPwdVerification = false,
            isPwdVisible = true;
    /**
     * Created in onCreate after view injection, because its constructor takes the injected
     * tv_get_yzm; cancelled in onDestroy.
     */
    private CountDownTimerUtils countDownTimerUtils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        App.getInstance().addActivity(this);
        // The duration is in milliseconds: 60 * 1000 = 60000, one minute.
        countDownTimerUtils = new CountDownTimerUtils(60 * 1000, tv_get_yzm);
        this.context = this;
        //获取手机号码
        edt_mobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                //当输入的内容为11位数字时,使“获取验证码”按钮可被点击
                if (s.length() == 11) {
                    isMobileVerification = true;
                    tv_get_yzm.setSelected(true);
                } else {
                    isMobileVerification = false;
                    tv_get_yzm.setSelected(false);
                }
                ui();
            }
        });
        //验证码
        edt_yzm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Four or more characters count as a usable code.
                if (s.length() >= 4) {
                    isCodeVerification = true;
                } else {
                    isCodeVerification = false;
                }
                ui();
            }
        });
        //密码
        edt_pwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Passwords need at least six characters.
                if (s.length() >= 6) {
                    isPwdVerification = true;
                } else {
                    isPwdVerification = false;
                }
                ui();
            }
        });
        // Starts the password visible, matching isPwdVisible = true, so the first toggle hides it.
        edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so it no longer updates tv_get_yzm after the screen is
        // destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }

    /**
     * 对“注册”界面中所交互的组件进行统一处理
     */
    private void ui() {
        // Disabling, not just restyling, keeps clicks from reaching the tv_register case in
        // onClickBtn until all three rules pass.
        if (isMobileVerification && isCodeVerification && isPwdVerification) {
            tv_register.setEnabled(true);
            tv_register.setBackgroundResource(R.drawable.shape_002_login_style01);
        } else {
            tv_register.setEnabled(false);
            tv_register.setBackgroundResource(R.drawable.shape_001_login_style01);
        }
    }

    /**
     * 物理返回按钮
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Event(value = {R.id.img_back, R.id.tv_get_yzm, R.id.tv_register, R.id.img_hide_show_pwd,
            R.id.tv_agreement, R.id.tv_privacy_statement, R.id.tv_user_agreement})
    private void onClickBtn(View v) {
        switch (v.getId()) {
            //返回按钮
            case R.id.img_back:
                finish();
                break;
            //设置密码是否可见
            case R.id.img_hide_show_pwd:
                // Branches on the state before the flip: false means hidden, so it shows plain
                // text with the show icon; true hides it.
                if (!isPwdVisible) {
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
                } else {
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_hide_pwd);
                }
                // Runs after either branch so the cursor sits after the last character once the
                // input type has changed.
                edt_pwd.setSelection(edt_pwd.getText().length());
                isPwdVisible = !isPwdVisible;
                break;
            //获取验证码
            case R.id.tv_get_yzm:
                String phone = edt_mobile.getText().toString().trim();
                // Trimmed text must be exactly 11 characters; otherwise the field gets focus and
                // no request is sent.
                if (phone.length() != 11) {
                    edt_mobile.requestFocus();
                    toaStr("请输入正确的新手机号码");
                    return;
                } else {

                    // Connectivity is checked only after the phone length passes, so a bad number
                    // is reported first.
                    if (!CommonTools.isNetworkConnected(this)) {//当网络不可用时的提醒
                        toaStr("网络异常,请检查网络是否连接!");
                        return;
                    }
                    httpYzm(phone);
                }
                break;
            //点击注册
            case R.id.tv_register:
                // Agreement is held only as tv_agreement's selected flag; without it, neither the
                // network check nor the request happens.
                if (!tv_agreement.isSelected()) {
                    toaStr("请阅读并同意《用户协议》和《隐私声明》");
                } else {
                    if (!CommonTools.isNetworkConnected(this)) {//当网络不可用时的提醒
                        toaStr("网络异常,请检查网络是否连接!");
                        return;
                    }
                    httpUserRegister();
                }
                break;
            //是否同意
            case R.id.tv_agreement:
                // Each tap flips the selected state that the register case reads.
                if (tv_agreement.isSelected()) {
                    tv_agreement.setSelected(false);
                } else {
                    tv_agreement.setSelected(true);
                }
                break;
            //隐私声明
            case R.id.tv_privacy_statement:
                Intent privacyIntent = new Intent(context, PrivacyProtocolLocalActivity.class);
                privacyIntent.putExtra("title", "隐私声明");
                // Picks the privacy page by the App's channel name; any unmatched channel falls
                // back to the same page as the last named channel.
                if (App.getInstance().getChannel_name().equals("vivo")) {
                    privacyIntent.putExtra("url", "https://learning-portal.example/index/index/privacy_policy_english_vivo");
                } else if (App.getInstance().getChannel_name().equals("oppo")) {
                    privacyIntent.putExtra("url", "https://learning-portal.example/index/index/privacy_policy_english_oppo");
                } else if (App.getInstance().getChannel_name().equals("huawei")) {
                    privacyIntent.putExtra("url", "https://learning-portal.example/index/index/privacy_policy_english_huawei");
                } else if (App.getInstance().getChannel_name().equals("meizu")) {
                    privacyIntent.putExtra("url", "https://learning-portal.example/index/index/privacy_policy_english_meizu");
                } else {
                    privacyIntent.putExtra("url", "https://learning-portal.example/index/index/privacy_policy_english_meizu");
                }
                startActivity(privacyIntent);
                break;
            //用户协议
            case R.id.tv_user_agreement:
                Intent intent = new Intent(context, PrivacyProtocolLocalActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://www.learning-portal.example/index/index/user_agreement");
                startActivity(intent);
                break;
        }
    }

    /**
     * 用户注册
     */
    private void httpUserRegister() {
        CustomDialogLoading.show(this, "注册中..");
        RequestParams params = new RequestParams(ApiUtils.REGISTER);
        // Names and values pair by position, so the arrays must keep the same order: phone,
        // passwd, code.
        RequestParamsUtils.setParams(this, params, new String[]{"phone", "passwd", "code"}
                , new String[]{edt_mobile.getText().toString().trim(), edt_pwd.getText().toString().trim(), edt_yzm.getText().toString().trim()});
        // The TypeToken tells XSuperCallBack to parse the response as a BRes wrapping a
        // UserInfoModel, which arrives as data in onRequestSuccess.
        x.http().post(params, new XSuperCallBack<UserInfoModel>(this, new TypeToken<BRes<UserInfoModel>>() {
        }) {
            @Override
            public void onRequestSuccess(UserInfoModel data) {
                super.onRequestSuccess(data);
                // Stores the returned user info locally before this screen is left.
                SpUtils.putUserInfo(data);
                CustomDialogLoading.closeDelayed();
                Intent intent = new Intent(context, UcGradeUpdateActivity.class);
                intent.putExtra("source", 1);
                startActivity(intent);
                // finish() follows startActivity, so going back from the grade screen does not
                // return to registration.
                finish();
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                toaStr(msg);
            }
        });
    }

    /**
     * 获取验证码
     */
    private void httpYzm(String phone) {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.SMS_CODE);
        RequestParamsUtils.setParams(this, params
                , new String[]{"phone"}, new String[]{phone});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("验证码获取成功");
                // Starts the 60-second timer built in onCreate on tv_get_yzm; how the button is
                // labelled and disabled during it is handled inside CountDownTimerUtils.
                countDownTimerUtils.runTimer();
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                toaStr(msg);
            }
        });
    }
}

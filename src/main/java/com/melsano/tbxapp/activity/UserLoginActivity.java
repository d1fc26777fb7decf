/*
 * Presents the phone-and-password sign-in screen. The views are injected and clicks are routed to
 * onClickBtn, while two text watchers track whether the phone field holds exactly 11 characters
 * and the password at least 6. uiChnage enables the login button only when both hold. Pressing
 * login needs the agreement box selected and a network connection before httpLogin posts type 1
 * with the trimmed phone and password. On success the returned user info is stored and
 * MainActivity replaces this screen. Other buttons open registration, code login or password
 * recovery, show the agreement pages, toggle password masking or send a WX authorization request.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.melsano.tbxapp.ApiUtils;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.http_utils.RequestParamsUtils;
import com.melsano.tbxapp.http_utils.XSuperCallBack;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.utils.CommonTools;
import app.util2.SimpleTextWatcher;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.CustomEditText;
import com.melsano.tbxapp.widget.dialog.DialogHint;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 用户登录页面
 */
@ContentView(R.layout.activity_login)
public class UserLoginActivity extends BaseAppCompatActivity {

    //页面UI
    @ViewInject(R.id.edt_mobile)
    private CustomEditText edt_mobile;
    @ViewInject(R.id.edt_pwd)
    private CustomEditText edt_pwd;
    @ViewInject(R.id.tv_login)
    private TextView tv_login;
    @ViewInject(R.id.img_hide_show_pwd)
    private ImageView img_hide_show_pwd;
    //协议
    @ViewInject(R.id.tv_agreement)
    private TextView tv_agreement;
    @ViewInject(R.id.tv_user_agreement)
    private TextView tv_user_agreement;
    @ViewInject(R.id.tv_privacy_statement)
    private TextView tv_privacy_statement;

    //数据缓存
    private boolean isMobileVerification = false;
    /**
     * Set by the password watcher once the text reaches 6 characters, and read together with
     * isMobileVerification by uiChnage.
     */
    private boolean isPwdVerification = false;
    /**
     * Starts true to match the visible-password input type set at the end of onCreate; each
     * img_hide_show_pwd click flips it after the input type has been switched.
     */
    private boolean isPwdVisible = true;  //true: 密码可见, 反之: 密码不可见

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @ViewInject fields, so it has to run before the listeners below touch
        // edt_mobile or edt_pwd.
        x.view().inject(this);
        App.getInstance().addLoginActivity(this);
        App.getInstance().addActivity(this);

        // 手机号码
        edt_mobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only the length is checked, so any 11 characters mark the phone valid; a 10- or
                // 12-character entry clears the flag.
                if (s.length() == 11) {
                    isMobileVerification = true;
                } else {
                    isMobileVerification = false;
                }
                // Called on every edit, so the login button follows each keystroke rather than
                // waiting for focus to change.
                uiChnage();
            }
        });
        // 密码
        edt_pwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Six or more characters count as valid; deleting back to 5 clears the flag and
                // disables login again.
                if (s.length() >= 6) {
                    isPwdVerification = true;
                } else {
                    isPwdVerification = false;
                }
                uiChnage();
            }
        });
        // 密码可见设置初始化
        edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // 密码初始设置可见,故需要控件去,告诉用户点击后密码不可见
        img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
    }

    /**
     * Swaps the login button between its enabled and disabled backgrounds and its enabled state,
     * using both validation flags; either flag being false keeps it disabled.
     */
    private void uiChnage() {
        if (isMobileVerification && isPwdVerification) {
            tv_login.setBackgroundResource(R.drawable.shape_002_login_style01);
            tv_login.setEnabled(true);
        } else {
            tv_login.setBackgroundResource(R.drawable.shape_001_login_style01);
            tv_login.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: a DialogHint is shown, and finish runs only through the
        // callback it is given.
        DialogHint dialogHint = new DialogHint(this, 5000, () -> finish());
        dialogHint.show();
    }

    @Event({R.id.img_back, R.id.tv_register, R.id.tv_login,
            R.id.tv_login_fast, R.id.tv_forget_password, R.id.tv_agreement, R.id.tv_user_agreement, R.id.tv_privacy_statement
            , R.id.img_hide_show_pwd, R.id.tv_wx_logon})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The back arrow uses the same DialogHint as the system back key, so both exits
                // behave alike.
                new DialogHint(this, 5000, () -> finish()).show();
                break;
            // 注册
            case R.id.tv_register:
                startActivity(new Intent(activity, UserLoginRegisterActivity.class));
                break;
            // 登录
            case R.id.tv_login:
                // Consent is the selected state of tv_agreement, toggled in its own case below; it
                // is checked before the network so an unticked box never sends a request.
                if (!tv_agreement.isSelected()) {
                    toaStr("请阅读并同意《用户协议》和《隐私声明》");
                    return;
                }
                if (CommonTools.isNetworkConnected(this)) {
                    httpLogin();
                } else {
                    toaStr("网络异常,请检查网络是否连接!");
                }
                break;
            // 快捷登录
            case R.id.tv_login_fast:
                startActivity(new Intent(activity, UserLoginFastActivity.class));
                break;
            // 忘记密码
            case R.id.tv_forget_password:
                startActivity(new Intent(activity, UserLoginPasswordActivity.class));
                break;
            // 用户协议和隐私声明选框
            case R.id.tv_agreement:
                if (tv_agreement.isSelected()) {
                    tv_agreement.setSelected(false);
                } else {
                    tv_agreement.setSelected(true);
                }
                break;
            // 用户协议
            case R.id.tv_user_agreement:
                if (CommonTools.isNetworkConnected(this)) {
                    Intent i = new Intent(activity, PrivacyProtocolLocalActivity.class);
                    i.putExtra("title", "用户协议");
                    i.putExtra("url", "http://www.school-portal.example/index/index/user_agreement");
                    startActivity(i);
                } else {
                    toaStr("网络异常,请检查网络是否连接!");
                }
                break;
            // 隐私声明
            case R.id.tv_privacy_statement:
                if (CommonTools.isNetworkConnected(this)) {
                    Intent privacyIntent = new Intent(activity, PrivacyProtocolLocalActivity.class);
                    privacyIntent.putExtra("title", "隐私声明");
                    // The privacy URL depends on the channel name held by App; any name not
                    // matched by the earlier branches takes the final else branch.
                    if (App.getInstance().getChannel_name().equals("vivo")) {
                        privacyIntent.putExtra("url", "https://school-portal.example/index/index/privacy_policy_english_vivo");
                    } else if (App.getInstance().getChannel_name().equals("oppo")) {
                        privacyIntent.putExtra("url", "https://school-portal.example/index/index/privacy_policy_english_oppo");
                    } else if (App.getInstance().getChannel_name().equals("huawei")) {
                        privacyIntent.putExtra("url", "https://school-portal.example/index/index/privacy_policy_english_huawei");
                    } else if (App.getInstance().getChannel_name().equals("meizu")) {
                        privacyIntent.putExtra("url", "https://school-portal.example/index/index/privacy_policy_english_meizu");
                    } else {
                        privacyIntent.putExtra("url", "https://school-portal.example/index/index/privacy_policy_english_meizu");
                    }
                    startActivity(privacyIntent);
                } else {
                    toaStr("网络异常,请检查网络是否连接!");
                }
                break;
            case R.id.img_hide_show_pwd:
                // 设置可见或不可见
                if (!isPwdVisible) {
                    // Switching back to the visible variation shows the text and sets the icon
                    // that offers hiding it again.
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
                    // Keeps the cursor at the end of the text after the input type change, so
                    // typing continues where the user left off.
                    edt_pwd.setSelection(edt_pwd.getText().length());
                } else {
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_hide_pwd);
                    edt_pwd.setSelection(edt_pwd.getText().length());
                }
                // Flipped only after the branch has run, so the branch reads the state from before
                // this click.
                isPwdVisible = !isPwdVisible;
                break;
            // 微信授权登录
            case R.id.tv_wx_logon:
                if (CommonTools.isNetworkConnected(this)) {
                    SendAuth.Req req = new SendAuth.Req();
                    // Asks for user-info scope; no result comes back to this class, as nothing
                    // here receives the response.
                    req.scope = "snsapi_userinfo";
                    // The current time in milliseconds gives each request its own state value that
                    // a response can be matched against.
                    req.state = String.valueOf(System.currentTimeMillis());
                    App.getInstance().getWxAPI().sendReq(req);
                } else {
                    toaStr("网络异常,请检查网络是否连接!");
                }
                break;
        }
    }

    // 普通登录
    private void httpLogin() {
        // The loading dialog is shown before the request and closed with closeDelayed in the
        // success callback.
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.LOGIN);
        String[] keys = {"type", "phone", "passwd"};
        // Both values are trimmed, so leading or trailing spaces in the password are not sent;
        // type "1" selects password login, while the code-login screen sends "2".
        String[] values = {"1", edt_mobile.getText().toString().trim(), edt_pwd.getText().toString().trim()};
        RequestParamsUtils.setParams(this, params, keys, values);
        // The TypeToken for BRes<UserInfoModel> lets XSuperCallBack parse the wrapped response and
        // pass only the UserInfoModel to onRequestSuccess.
        x.http().post(params, new XSuperCallBack<UserInfoModel>(this, new TypeToken<BRes<UserInfoModel>>() {
        }) {
            @Override
            public void onRequestSuccess(UserInfoModel userInfoModel) {
                super.onRequestSuccess(userInfoModel);
                // User info is saved before MainActivity starts, so it is already stored when the
                // next screen opens; finish then removes the login screen from the back stack.
                SpUtils.putUserInfo(userInfoModel);
                CustomDialogLoading.closeDelayed();
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }

            @Override
            public void onRequestError(String errorMsg) {
                super.onRequestError(errorMsg);
                // The server's error message is shown as a toast; the screen stays open so the
                // user can retry.
                toaStr(errorMsg);
            }
        });
    }
}

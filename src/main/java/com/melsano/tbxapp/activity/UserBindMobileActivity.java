/*
 * Binds a phone number to the signed-in account: the user enters an 11-character number, requests
 * an SMS code, types the code and a password, then submits. Three text watchers each set one
 * validity flag and call ui(), which enables the submit button only while all three flags hold. A
 * successful bind triggers a user-info fetch whose result is saved to preferences and shown in a
 * dialog that closes the activity when acknowledged. The code button's countdown starts only after
 * the code request succeeds.
 */
package com.melsano.tbxapp.activity;

import android.content.Context;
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
import com.melsano.tbxapp.model.UserBean;
import com.melsano.tbxapp.utils.CommonTools;
import com.melsano.tbxapp.utils.CountDownTimerUtils;
import app.util2.SimpleTextWatcher;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.widget.CustomDialogLoading;
import com.melsano.tbxapp.widget.CustomEditText;
import com.melsano.tbxapp.widget.dialog.DialogHintIKnow;

import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * - 绑定手机号码
 */
@ContentView(value = R.layout.activity_bind_mobild)
public class UserBindMobileActivity extends BaseAppCompatActivity {
    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.edt_mobile)
    private CustomEditText edt_mobile;
    @ViewInject(R.id.edt_yzm)
    private CustomEditText edt_yzm;
    @ViewInject(R.id.tv_get_yzm)
    private TextView tv_get_yzm;
    @ViewInject(R.id.edt_pwd)
    private CustomEditText edt_pwd;
    @ViewInject(R.id.img_hide_show_pwd)
    private ImageView img_hide_show_pwd;
    @ViewInject(R.id.tv_bind_mobile)
    private TextView tv_bind_mobile;
    /**
     * Validity flags, one per input field, written only by the text watchers and read only by
     * ui(); they start false.
     */
    private boolean isMobileVerification = false;
    private boolean isCodeVerification = false;
    private boolean isPwdVerification = false;
    /**
     * Starts true to match the visible-password input type and the show icon set at the end of
     * onCreate; the toggle flips it after switching the type.
     */
    private boolean isPwdVisible = true;
    private CountDownTimerUtils countDownTimerUtils = null;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything touches the @ViewInject fields, which stay null until
        // injection.
        x.view().inject(this);
        App.getInstance().addActivity(this);
        tv_title.setText("绑定手机号码");
        // The countdown spans 60000 ms, i.e. 60 s; it is built here because tv_get_yzm only exists
        // after injection.
        countDownTimerUtils = new CountDownTimerUtils(60000, tv_get_yzm);
        context = this;
        edt_mobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Only the length is checked: any 11 characters pass, 10 or 12 fail; the selected
                // state restyles the get-code button.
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
        edt_yzm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // A code counts as entered at 4 or more characters.
                if (s.length() >= 4) {
                    isCodeVerification = true;
                } else {
                    isCodeVerification = false;
                }
                ui();
            }
        });
        edt_pwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // A password counts as entered at 6 or more characters.
                if (s.length() >= 6) {
                    isPwdVerification = true;
                } else {
                    isPwdVerification = false;
                }
                ui();
            }
        });
        // The password starts visible, consistent with isPwdVisible being true.
        edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
    }

    /**
     * Recomputes the submit button from all three flags, so editing any field back below its
     * threshold disables the button again.
     */
    private void ui() {
        if (isMobileVerification && isCodeVerification && isPwdVerification) {
            tv_bind_mobile.setEnabled(true);
            tv_bind_mobile.setBackgroundResource(R.drawable.shape_002_login_style01);
        } else {
            tv_bind_mobile.setEnabled(false);
            tv_bind_mobile.setBackgroundResource(R.drawable.shape_001_login_style01);
        }
    }

    /**
     * Dispatches taps on view id; an id that matches no case does nothing.
     */
    @Event(value = {2131230977, 2131231361, 2131230987, 2131231432, 2131231318})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            //验证码
            case R.id.tv_get_yzm:
                // The selected state on the code button is only visual and does not block taps, so
                // the length is checked again here, after trimming surrounding spaces.
                String mobileNum = edt_mobile.getText().toString().trim();
                if (mobileNum.length() != 11) {
                    edt_mobile.requestFocus();
                    toaStr("请输入正确的新手机号码");
                    return;
                }
                // Checking connectivity first gives offline taps a message instead of sending a
                // request.
                if (CommonTools.isNetworkConnected(this)) {
                    httpYzm(mobileNum);
                } else {
                    toaStr("网络异常,请检查网络是否连接!");
                }
                break;
            case R.id.tv_bind_mobile:
                closeKeyboard();
                // No validation is repeated here; the button is enabled only when ui() found all
                // three fields valid.
                httpBindMobile();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_hide_show_pwd:
                // When hidden, the text is switched to visible with the show icon; otherwise to
                // masked with the hide icon.
                if (!isPwdVisible) {
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_show_pwd);
                } else {
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    img_hide_show_pwd.setImageResource(R.mipmap.img_hide_pwd);
                }
                // Puts the cursor back at the end of the text after the input type change.
                edt_pwd.setSelection(edt_pwd.getText().length());
                isPwdVisible = !isPwdVisible;
                break;
        }
    }

    /**
     * 绑定手机号码
     */
    private void httpBindMobile() {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.BIND_MOBILE);
        // Keys and values are paired by index: phone, passwd, code. All three are trimmed, so
        // spaces around the password are not sent.
        RequestParamsUtils.setParams(this, params, new String[]{"phone", "passwd", "code"},
                new String[]{edt_mobile.getText().toString().trim(), edt_pwd.getText().toString().trim(), edt_yzm.getText().toString().trim()});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                // A successful bind does not close the screen; it first fetches the profile so the
                // new phone is stored.
                httpGetUserInfo();
            }

            @Override
            public void onRequestError(String msg) {
                super.onRequestError(msg);
                toaStr(msg);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void httpGetUserInfo() {
        RequestParams params = new RequestParams(ApiUtils.GET_USER_INFO);
        RequestParamsUtils.setParams(this, params, new String[]{}, new String[]{});
        x.http().post(params, new XSuperCallBack<UserBean>(this, new TypeToken<BRes<UserBean>>() {
        }) {
            @Override
            public void onRequestSuccess(UserBean data) {
                super.onRequestSuccess(data);
                // Overwrites the stored phone and date range; the dialog quotes the phone returned
                // by the server, not the one typed.
                SpUtils.save("phone", data.getPhone());
                SpUtils.save("date_start", data.getDate_start());
                SpUtils.save("date_end", data.getDate_end());
                String string = "您的微信账号已和手机号码" + data.getPhone() + "绑定为同一个账号,您可以直接使用手机号密码进行登录";
                new DialogHintIKnow(UserBindMobileActivity.this, string, new DialogHintIKnow.OnCallBackListener() {
                    @Override
                    public void callBack() {
                        // The activity closes only when the user acknowledges the dialog.
                        finish();
                    }
                }).show();
            }
        });
    }

    /**
     * 通过手机号获取验证码
     */
    private void httpYzm(String mobileNum) {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.SMS_CODE);
        RequestParamsUtils.setParams(this, params, new String[]{"phone"}, new String[]{mobileNum});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("验证码获取成功");
                // The countdown starts only on success, so after a failure the user can retry
                // immediately.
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

/*
 * Presents the phone-and-SMS-code sign-in screen. Watchers mark the phone valid at exactly 11
 * characters, also highlighting tv_get_yzm, and mark the code valid at 4 or more characters;
 * uiChinge enables login only when both hold. Requesting a code posts the phone to SMS_CODE. On
 * success tv_get_yzm is disabled and a Handler counts down once per second from 60; the countdown
 * pauses in onStop and resumes in onStart while the button stays disabled. Login posts type 2 with
 * the phone and code, stores the returned user info, and opens grade selection for new users or
 * MainActivity otherwise.
 */
package com.melsano.tbxapp.activity;

import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import com.melsano.tbxapp.activity.user_mine.UcGradeUpdateActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
 * 用户登录页面-快捷
 */
@ContentView(R.layout.activity_login_fast)
public class UserLoginFastActivity extends BaseAppCompatActivity {

    /**
     * Holds this activity so Intents can be built inside the anonymous callbacks, where this
     * refers to the callback rather than the activity.
     */
    private Context context;

    // 页面UI
    @ViewInject(R.id.edt_mobile)
    private CustomEditText edt_mobile;
    @ViewInject(R.id.edt_yzm)
    private CustomEditText edt_yzm;
    @ViewInject(R.id.tv_get_yzm)
    private TextView tv_get_yzm;
    @ViewInject(R.id.tv_login)
    private TextView tv_login;
    // 协议
    @ViewInject(R.id.tv_agreement)
    private TextView tv_agreement;
    @ViewInject(R.id.tv_user_agreement)
    private TextView tv_user_agreement;
    @ViewInject(R.id.tv_privacy_statement)
    private TextView tv_privacy_statement;

    // 数据缓存
    private boolean isMobileVerification = false;      // 手机号码是否验证
    private boolean isCodeVerification = false;        // 验证码是否验证
    /**
     * Seconds left before another code can be requested; the handler decrements it and resets it
     * to 60 when the countdown ends, so each new request starts from 60.
     */
    private int times = 60;                            // 计时器 S

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);
        context = this;
        App.getInstance().addActivity(this);

        //手机号码
        edt_mobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() == 11) {
                    // The selected state only styles tv_get_yzm; the click handler checks the
                    // phone length again itself.
                    tv_get_yzm.setSelected(true);
                    isMobileVerification = true;
                } else {
                    tv_get_yzm.setSelected(false);
                    isMobileVerification = false;
                }
                uiChinge();
            }
        });
        //验证码
        edt_yzm.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Four or more characters count as a code; the server decides whether it is
                // correct.
                if (s.length() >= 4) {
                    isCodeVerification = true;
                } else {
                    isCodeVerification = false;
                }
                uiChinge();
            }
        });
    }

    // 更改主显示UI
    private void uiChinge() {
        if (isMobileVerification && isCodeVerification) {
            tv_login.setBackgroundResource(R.drawable.shape_002_login_style01);
            tv_login.setEnabled(true);
        } else {
            tv_login.setBackgroundResource(R.drawable.shape_001_login_style01);
            tv_login.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the password screen, back finishes at once with no confirmation dialog.
        finish();
    }

    @Event({R.id.img_back, R.id.tv_login_user, R.id.tv_login, R.id.tv_get_yzm,
            R.id.tv_register, R.id.tv_agreement, R.id.tv_user_agreement, R.id.tv_privacy_statement})
    private void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            //用户登录
            case R.id.tv_login_user:
                // Finishing returns to the previous screen in the back stack rather than starting
                // a new login activity.
                finish();
                break;
            // 注册
            case R.id.tv_register:
                startActivity(new Intent(this, UserLoginRegisterActivity.class));
                break;
            // 用户协议和隐私声明选框
            case R.id.tv_agreement:
                if (tv_agreement.isSelected()) {
                    tv_agreement.setSelected(false);
                } else {
                    tv_agreement.setSelected(true);
                }
                break;
            // 获取验证码
            case R.id.tv_get_yzm:
                String mobile = edt_mobile.getText().toString().trim();
                // Checked again here because tv_get_yzm stays clickable even when it is not
                // highlighted; focus moves to the phone field so the user can correct it.
                if (mobile.length() != 11) {
                    edt_mobile.requestFocus();
                    toaStr("请输入正确的新手机号码");
                    return;
                }
                if (CommonTools.isNetworkConnected(this)) {
                    httpYzm(mobile);
                } else {
                    toaStr("网络异常,请检查网络是否连接!");
                }
                break;
            // 登录
            case R.id.tv_login:
                // Consent is checked before the network, so an unselected agreement box never
                // sends a request.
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
            // 用户协议
            case R.id.tv_user_agreement:
                Intent i = new Intent(context, PrivacyProtocolLocalActivity.class);
                i.putExtra("title", "用户协议");
                i.putExtra("url", "http://www.school-portal.example/index/index/user_agreement");
                startActivity(i);
                break;
            // 隐私声明
            case R.id.tv_privacy_statement:
                Intent privacyIntent = new Intent(context, PrivacyProtocolLocalActivity.class);
                privacyIntent.putExtra("title", "隐私声明");
                // The privacy URL depends on the channel name held by App; any unmatched name
                // takes the final else branch.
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
                break;
        }
    }

    // 计时器
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1000 is the only one handled. The first tick moves times from 60 to 59 and
            // shows "59S后重新获取"; each repost one second later counts down. When a message finds
            // times at 1, the label is restored, the button is re-enabled and times goes back to
            // 60, about 59 seconds after the request.
            if (msg.what == 1000) {
                if (times > 1) {
                    times--;
                    tv_get_yzm.setSelected(true);
                    tv_get_yzm.setText(new StringBuffer().append(times).append("S后重新获取").toString());
                    //继续发送handler,进行延迟
                    handler.sendEmptyMessageDelayed(1000, 1000L);
                } else {
                    tv_get_yzm.setSelected(false);
                    tv_get_yzm.setText("获取验证码");
                    tv_get_yzm.setEnabled(true);
                    times = 60;
                }
            }
        }
    };

    // 停止后清除handler
    @Override
    protected void onStop() {
        super.onStop();
        // Removing pending ticks pauses the countdown while the screen is hidden, and times keeps
        // its value for the resume.
        handler.removeMessages(1000);
    }

    // 重新可见时继续计时
    @Override
    protected void onStart() {
        super.onStart();
        // tv_get_yzm stays disabled from a successful code request until the countdown ends, so a
        // disabled button means a countdown was paused; it resumes from the saved times.
        if (!tv_get_yzm.isEnabled()) {
            handler.sendEmptyMessageDelayed(1000, 1000L);
        }
    }


    //验证码登录
    private void httpLogin() {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.LOGIN);
        String[] keys = {"type", "phone", "code"};
        // Type "2" selects code login, against "1" for password login; both values are trimmed.
        String[] values = {"2", edt_mobile.getText().toString().trim(), edt_yzm.getText().toString().trim()};
        RequestParamsUtils.setParams(this, params, keys, values);
        x.http().post(params, new XSuperCallBack<UserInfoModel>(this, new TypeToken<BRes<UserInfoModel>>() {
        }) {
            @Override
            public void onRequestSuccess(UserInfoModel userInfoModel) {
                super.onRequestSuccess(userInfoModel);
                // Saved before either next screen opens, so the stored user info is already there
                // when it starts.
                SpUtils.putUserInfo(userInfoModel);

                // Written as "1".equals so a null is_new is treated as an existing user and goes
                // to MainActivity.
                if ("1".equals(userInfoModel.getIs_new())) {
                    //新用户先选择年级
                    Intent intent = new Intent(context, UcGradeUpdateActivity.class);
                    // source 1 is passed to UcGradeUpdateActivity, which decides how to use it
                    // after grade selection.
                    intent.putExtra("source", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(context, MainActivity.class));
                }
                // Runs after either branch, so this screen never stays behind the screen it
                // opened.
                finish();
            }

            @Override
            public void onRequestError(String errorMsg) {
                super.onRequestError(errorMsg);
                toaStr(errorMsg);
            }
        });
    }

    // 获取验证码
    private void httpYzm(String mobile) {
        CustomDialogLoading.show(this, "加载中..");
        RequestParams params = new RequestParams(ApiUtils.SMS_CODE);
        // Only the trimmed phone number is sent; the length check in onClickBtn has already
        // confirmed it has 11 characters.
        RequestParamsUtils.setParams(this, params, new String[]{"phone"}, new String[]{mobile});
        x.http().post(params, new XSimpleCallBack(this) {
            @Override
            public void onRequestSuccess() {
                super.onRequestSuccess();
                toaStr("验证码获取成功");
                // Disabling the button blocks repeat requests and also tells onStart that a
                // countdown is running.
                tv_get_yzm.setEnabled(false);
                // Sent without delay, so the label changes to 59 at once and then counts down each
                // second.
                handler.sendEmptyMessage(1000);
            }

            @Override
            public void onRequestError(String errorMsg) {
                super.onRequestError(errorMsg);
                // On failure the button stays enabled and no countdown starts, so the user can
                // request again right away.
                toaStr(errorMsg);
            }
        });
    }
}

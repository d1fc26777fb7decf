/*
 * Login page offering SMS-code, one-click, WeChat, Honor and password login. onCreate inflates and
 * checks the layout, wires each button to onClick, and gates SDK start-up on stored privacy
 * consent. setupCallbacks and the verify-SDK init run only after consent, either at once or from
 * the consent dialog's confirm. onClick checks input, agreement and network for each button before
 * it sends a request or opens another page. A LoginSuccessEvent arrives through EventBus and leads
 * to openGradeUpdate, while onDestroy cancels the countdown and the event subscription.
 */
package com.melsano.tbxapp.activity.user_login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.melsano.tbxapp.activity.ActivityStack;
import com.hihonor.appmarketjointsdk.bean.init.AppParams;
import com.hihonor.appmarketjointsdk.sdk.AMJointSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.SearchTextHelper;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import com.melsano.tbxapp.activity.user_mine.UcGradeUpdateActivity;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.manager.VerificationCodeManager;
import com.melsano.tbxapp.utils.operate.OppoAdvertisementUtils;
import com.melsano.tbxapp.widget.CustomEditText;

import java.util.ArrayList;
import java.util.List;

import api.ApiUrls;
import ui.binding.ActivityBinding;
import androidx.viewbinding.ViewBindings;
import network2.RequestCallback;
import dialog.PrivacyConfirmDialog;
import dialog.PromptDialog;
import org.greenrobot.eventbus.EventBus;
import honor.JointInitWrapper;
import honor.JointLoginHelper;
import honor.JointLoginWrapper;
import listener.PrivacyAgreeListener;
import com.melsano.tbxapp.listener.LoginSuccessEvent;
import app.util2.ActivationClient;
import app.util2.DeviceUtils;
import app.util2.NetworkUtil;
import app.util2.SimpleTextWatcher;
import app.util2.ToastUtil;
import app.util2.UserPrefs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as the single click listener for every button wired in onCreate; onClick dispatches on the
 * view id, so a new button needs both a setOnClickListener call and a case.
 */
public class MsgCodeLoginActivity extends BActivity implements View.OnClickListener {
    // 短信验证码专用工具类
    public VerificationCodeManager verificationCodeManager;
    /**
     * Built once in onCreate from views that findRequiredView has already checked, so its view
     * fields are non-null for the rest of the page's life.
     */
    public ActivityBinding binding;

    // 一键登录是否已可用
    public boolean oneClickEnabled = false;

    // Honor 联合登录
    public JointLoginHelper loginHelper;

    /**
     * Order matters: the binding exists before listeners, the consent branch and the text watcher
     * use it, and activityOperateHelper is assigned last.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the layout root must be a NestedScrollView because it is cast
        // below and handed to the binding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_login_fast, null, false);
        CustomEditText phoneInput = (CustomEditText) findRequiredView(rootView, R.id.edtMobile);
        CustomEditText codeInput = (CustomEditText) findRequiredView(rootView, R.id.edtYzm);
        ImageView closeButton = (ImageView) findRequiredView(rootView, R.id.close_button);
        TextView oneClickButton = (TextView) findRequiredView(rootView, R.id.oneClick_button);
        TextView wechatButton = (TextView) findRequiredView(rootView, R.id.wechat_button);
        TextView passwordButton = (TextView) findRequiredView(rootView, R.id.passwordLogin_button);
        // 以下视图仅校验存在
        findRequiredView(rootView, R.id.imgMobileIcon);
        findRequiredView(rootView, R.id.imgYzmIcon);
        findRequiredView(rootView, R.id.llAgreement);
        NestedScrollView root = (NestedScrollView) rootView;
        TextView agreeCheckBox = (TextView) findRequiredView(rootView, R.id.agree_check_box);
        TextView sendCodeButton = (TextView) findRequiredView(rootView, R.id.send_code_button);
        TextView loginButton = (TextView) findRequiredView(rootView, R.id.login_button);
        TextView honorLoginButton = (TextView) findRequiredView(rootView, R.id.honorLogin_button);
        TextView privacyText = (TextView) findRequiredView(rootView, R.id.privacy_text);
        TextView registerText = (TextView) findRequiredView(rootView, R.id.register_text);
        findRequiredView(rootView, R.id.tvTxt1);
        TextView userAgreementText = (TextView) findRequiredView(rootView, R.id.user_agreement_text);
        // Arguments must follow the ActivityBinding constructor's order; the views that are only
        // checked for presence are not stored.
        binding = new ActivityBinding(root, phoneInput, codeInput, closeButton, oneClickButton, wechatButton,
                passwordButton, agreeCheckBox, sendCodeButton, loginButton, honorLoginButton, privacyText,
                registerText, userAgreementText);
        setContentView(root);

        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep both calls together.
        EventBus.getDefault().register(this);

        binding.closeButton.setOnClickListener(this);
        binding.sendCodeButton.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.registerText.setOnClickListener(this);
        binding.agreeCheckBox.setOnClickListener(this);
        binding.userAgreementText.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);
        // 第三方账号登录相关
        binding.wechatButton.setOnClickListener(this);
        binding.oneClickButton.setOnClickListener(this);
        binding.passwordButton.setOnClickListener(this);
        binding.honorLoginButton.setOnClickListener(this);

        PackageInfo packageInfo = App.instance.packageInfo;
        String curVersionName = String.valueOf(packageInfo == null ? 0 : packageInfo.versionCode);
        // Stored consent picks the branch: true starts the SDKs now, while false shows the consent
        // dialog and defers the same start-up to onConfirm.
        boolean privacyAgree = UserPrefs.getBooleanPref(UserPrefs.privacyDialogKey);

        if (privacyAgree) {
            // 用户已经同意
            setupCallbacks();

            // Collection authorisation is granted in this class only after consent, here or in
            // onConfirm.
            JCollectionAuth.setAuth(this, true);
            // 初始化JVerificationInterface
            JVerificationInterface.setDebugMode(false);
            // The start timestamp is passed to PreLoginResultCallback together with the page.
            long timeInitStart = System.currentTimeMillis();
            JVerificationInterface.init(this, new PreLoginResultCallback(this, timeInitStart));
        } else {
            // 弹框提醒
            PrivacyConfirmDialog dialog = new PrivacyConfirmDialog(this, new PrivacyConfirmDialog.ConfirmExitListener() {
                @Override
                public void onExit() {
                    // Exit finishes every activity tracked by ActivityStack and stores consent as
                    // false, so the next onCreate shows the dialog again.
                    ActivityStack.getInstance().finishAll();
                    UserPrefs.putBooleanPref(UserPrefs.privacyDialogKey, false);
                }

                @Override
                public void onConfirm() {
                    // Consent is saved first so a later onCreate takes the direct branch; the
                    // steps below repeat the consented branch above and must be kept in step with
                    // it.
                    UserPrefs.putBooleanPref(UserPrefs.privacyDialogKey, true);

                    setupCallbacks();

                    JCollectionAuth.setAuth(MsgCodeLoginActivity.this, true);
                    // 初始化JVerificationInterface
                    JVerificationInterface.setDebugMode(false);
                    long timeInitStart = System.currentTimeMillis();
                    JVerificationInterface.init(MsgCodeLoginActivity.this,
                            new PreLoginResultCallback(MsgCodeLoginActivity.this, timeInitStart));
                }
            });
            dialog.show();
        }

        // 短信验证码
        verificationCodeManager = new VerificationCodeManager(this, binding.sendCodeButton);

        // 手机号输入监听
        binding.phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length: 11 typed characters select the send button, and a 12th or a
                // deleted character deselects it. This is only a visual state, because the click
                // handler checks the trimmed number itself.
                if (s.length() == 11) {
                    binding.sendCodeButton.setSelected(true);
                } else {
                    binding.sendCodeButton.setSelected(false);
                }
            }
        });

        // Honor 联合登录
        loginHelper = new JointLoginHelper();

        // 是否是Honor设备
        if (DeviceUtils.isHonorDevice()) {
            // The Honor button is visible only where DeviceUtils reports an Honor device, so its
            // click case is reachable only there.
            binding.honorLoginButton.setVisibility(View.VISIBLE);
        } else {
            binding.honorLoginButton.setVisibility(View.GONE);
        }

        // Assigned last; AdIdCallback and openGradeUpdate reach this helper through the page.
        activityOperateHelper = new OppoAdvertisementUtils(this);
    }

    // Honor 初始化回调, 持有登录页
    public class AuthCallback extends RequestCallback {
        /**
         * Gives anonymous subclasses, such as the Honor init callback in onClick, a handle on the
         * page, since inside them "this" is the callback and not the activity.
         */
        public final MsgCodeLoginActivity activity = MsgCodeLoginActivity.this;
    }

    // 查找布局中的必需视图，缺失时抛出异常
    private static View findRequiredView(View root, int id) {
        // Returns the child or fails fast: a missing id throws NullPointerException naming the
        // resource, so layout mistakes surface in onCreate.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public void onClick(View v) {
        // Each case stops early after a toast when a check fails, so nothing is sent or opened.
        switch (v.getId()) {
            case R.id.close_button:
                // Shows the same prompt as the back-press callback installed by setupCallbacks.
                new PromptDialog(this, 4, new PrivacyAgreeListener(this)).show();
                break;

            case R.id.send_code_button:
                // 发送短信验证码
                String phone = SearchTextHelper.getTrimmedText(binding.phoneInput);
                // The trimmed number must be exactly 11 characters; for example, 10 or 12 digits
                // focus the phone field, show a toast and send nothing.
                if (phone.length() != 11) {
                    binding.phoneInput.requestFocus();
                    ToastUtil.show("请输入正确的新手机号码");
                    return;
                }
                // The network is checked after the number, so a bad number is reported first.
                if (!NetworkUtil.isConnected(this)) {
                    ToastUtil.show("网络异常,请检查网络是否连接!");
                    return;
                }
                verificationCodeManager.sendCode(phone);
                break;

            case R.id.register_text:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.user_agreement_text: {
                Intent intent = new Intent(currentActivity, PrivacyProtocolLocalActivity.class);
                // The protocol page receives its title and address as the "title" and "url"
                // extras.
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", api.ApiUrls.at("http://www.sample-app.example/index/index/user_agreement"));
                startActivity(intent);
                break;
            }

            case R.id.login_button:
                // 手机号登录
                String loginPhone = binding.phoneInput.getText().toString().trim();
                String verifyCode = binding.codeInput.getText().toString().trim();
                // Looser than the send-code rule: only fewer than 11 characters is rejected, so a
                // longer entry passes; the code needs at least 4 characters.
                if (loginPhone.length() < 11) {
                    ToastUtil.show("请输入11位正确的手机号码");
                    return;
                }
                if (verifyCode.length() < 4) {
                    ToastUtil.show("请输入4位验证码");
                    return;
                }
                // The agreement TextView's selected state serves as the checkbox, and login is
                // refused until it is selected.
                if (!binding.agreeCheckBox.isSelected()) {
                    ToastUtil.show("请阅读并同意《用户协议》和《隐私声明》");
                    return;
                }
                if (NetworkUtil.isConnected(this)) {
                    // The loader appears only when the request is actually sent.
                    showLoadingWithMessage("加载中..");
                    RequestParams params = new RequestParams(ApiUrls.loginUrl);
                    // Names and values are parallel arrays matched by index: "type" is "2", then
                    // the phone and code are read from the inputs again and trimmed.
                    addEncryptedParams(params,
                            new String[]{"type", "phone", "code"},
                            new String[]{"2", binding.phoneInput.getText().toString().trim(), binding.codeInput.getText().toString().trim()});
                    // Posted asynchronously; the callback receives the page for both of its first
                    // two parameters, plus the request URI and a new CodeLoginUserInfoToken.
                    x.http().post(params,
                            new MsgCodeLoginRequestCallback(this, this, params.getUri(), new CodeLoginUserInfoToken()));
                } else {
                    ToastUtil.show("网络异常,请检查网络是否连接!");
                }
                break;

            case R.id.privacy_text: {
                Intent intent = new Intent(currentActivity, PrivacyProtocolLocalActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("url", api.ApiUrls.at("https://sample-app.example/index/index/privacy_policy_english"));
                startActivity(intent);
                break;
            }

            case R.id.agree_check_box:
                // 同意 协议复选框的选择状态
                if (binding.agreeCheckBox.isSelected()) {
                    binding.agreeCheckBox.setSelected(false);
                } else {
                    binding.agreeCheckBox.setSelected(true);
                }
                break;
            case R.id.wechat_button:
                // Checks run in order: agreement, WeChat installed, then network; the first
                // failure shows a toast and stops.
                if (!binding.agreeCheckBox.isSelected()) {
                    ToastUtil.show("请阅读并同意《用户协议》和《隐私声明》");
                    return;
                }

                if (!AppInstallChecker.isWeChatInstalled(this)) {
                    ToastUtil.show("请安装微信APP");
                    return;
                }

                if (NetworkUtil.isConnected(this)) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";//应用授权作用域
                    // Each request carries the current time in milliseconds as its state, so
                    // consecutive requests get different values.
                    req.state = String.valueOf(System.currentTimeMillis());//用于保持请求和回调的状态
                    App.instance.getWxApi().sendReq(req);
                } else {
                    ToastUtil.show("网络异常,请检查网络是否连接!");
                }
                break;

            case R.id.oneClick_button:
                // When oneClickEnabled is true, the auth page opens at once; otherwise the verify
                // SDK is initialised again with JVerifyInitCallback while the loader shows.
                if (oneClickEnabled) {
                    startOneClickLogin();
                } else {
                    showLoading();

                    //设置是否开启debug
                    JVerificationInterface.setDebugMode(false);
                    //初始化JVerificationInterface
                    long timeInitStart = System.currentTimeMillis();
                    JVerificationInterface.init(currentActivity, new JVerifyInitCallback(this, timeInitStart));
                }
                break;

            case R.id.honorLogin_button:
                // The network is checked before agreement here, unlike the WeChat case.
                if (isNetworkAvailable(this)) {
                    if (binding.agreeCheckBox.isSelected()) {
                        showLoading();

                        // 初始化Honor SDK
                        RequestCallback initCallback = new AuthCallback() {
                            @Override
                            public void onResult(Object object) {
                                String appId = (String) object;

                                // Honor 登录
                                AMJointSdk.doLogin(new JointLoginWrapper(loginHelper, new ThirdPartyLoginListener(this)));
                            }

                            @Override
                            public void onFailure(String message) {
                                dismissLoading();
                                showLoadingWithMessage(message);
                            }
                        };
                        // Init comes first, with user privacy state set to true; doLogin runs only
                        // from onResult, once init reports success through JointInitWrapper.
                        AMJointSdk.init(new AppParams.Builder().appId("YOUR_HONOR_APP_ID").setUserPrivacyState(true).build(),
                                new JointInitWrapper(initCallback));
                    } else {
                        ToastUtil.show("请阅读并同意《用户协议》和《隐私声明》");
                    }
                } else {
                    ToastUtil.show("网络异常，请检查网络连接");
                }
                break;

            case R.id.passwordLogin_button:
                ActivityLauncher.startActivity(currentActivity, PasswordLoginActivity.class);
                break;
        }
    }

    /**
     * Runs on the main thread for each LoginSuccessEvent posted while this page is registered,
     * that is, between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginSuccess(LoginSuccessEvent messageEvent) {
        openGradeUpdate();
    }

    /**
     * Sends the registration reports through the page's helpers, then opens UcGradeUpdateActivity
     * with "source" set to 1; this page is not finished.
     */
    public final void openGradeUpdate() {
        // Same helper call that AdIdCallback makes, but with "2" as the first argument and App's
        // device id instead of the ad id.
        activityOperateHelper.httpOppoAdvertisement("2", App.instance.deviceId, "", "");

        operateRecorder.getHuaweiToken("7");
        honorFeedbackUtils.feedback("10002");
        viVoUtils.report("REGISTER");

        Intent intent = new Intent(currentActivity, UcGradeUpdateActivity.class);
        intent.putExtra("source", 1);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        // Both objects released here are set up in onCreate: the countdown manager on either
        // consent branch and the EventBus registration unconditionally.
        super.onDestroy();
        verificationCodeManager.cancelCountdown();
        EventBus.getDefault().unregister(this);
    }

    public final void setupCallbacks() {
        // Called from both consent paths; the token from ActivationClient goes to
        // AuthTokenCallback. The back-press prompt is installed only here, so before consent the
        // back key keeps its default behaviour.
        new ActivationClient(new AuthTokenCallback(MsgCodeLoginActivity.this)).start(MsgCodeLoginActivity.this);

        // 监听返回键
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Same "是否退出?" prompt as the close button: confirming leaves the screen.
                new PromptDialog(currentActivity, 4, new PrivacyAgreeListener(MsgCodeLoginActivity.this)).show();
            }
        });
    }

    // 启动一键登录授权页
    public final void startOneClickLogin() {
        // 校验当前网络环境是否支持一键登录
        if (JVerificationInterface.checkVerifyEnable(selfActivity)) {
            // The helper is shared by the result listener and the auth-page listener given to
            // loginAuth below.
            final LoginHelper helper = new LoginHelper(selfActivity);

            if (!JVerificationInterface.checkVerifyEnable(selfActivity)) return;
            // The loader shows before the auth page is requested.
            selfActivity.showLoadingWithMessage("加载中..");

            // 自定义布局
            JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

            // Two entries, the user agreement and then the privacy statement, each with link text,
            // an address and a joining word, passed to setPrivacyNameAndUrlBeanList below.
            List<PrivacyBean> privacyBeanList = new ArrayList<>();
            privacyBeanList.add(new PrivacyBean("《用户协议》", api.ApiUrls.at("http://www.sample-app.example/index/index/user_agreement"), "以及"));
            privacyBeanList.add(new PrivacyBean("《隐私声明》", api.ApiUrls.at("https://sample-app.example/index/index/privacy_policy_english"), "和"));

            // 图标视图（未添加到授权页）
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LoginHelper.dpToPx(selfActivity, 45), LoginHelper.dpToPx(selfActivity, 45));
            ImageView icon = new ImageView(selfActivity);
            icon.setImageResource(R.mipmap.img_back);
            icon.setScaleType(ImageView.ScaleType.CENTER);
            params.topMargin = LoginHelper.dpToPx(selfActivity, 330);
            icon.setLayoutParams(params);

            // Custom title for the auth page; the handler given to addCustomView opens
            // PasswordLoginActivity when it is tapped.
            TextView title = new TextView(selfActivity);
            title.setText("账号密码登录");
            title.setTextColor(Color.parseColor("#999999"));
            title.setTextSize(16);
            title.setGravity(Gravity.CENTER);

            // Full width, 40 dp high and 330 dp from the top; dpToPx converts these sizes to
            // pixels for the current screen density.
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LoginHelper.dpToPx(selfActivity, 40));
            titleParams.topMargin = LoginHelper.dpToPx(selfActivity, 330);
            title.setLayoutParams(titleParams);

            // SDK 自身集成以下样式设置
            builder.setAuthBGImgPath("main_bg")                                // 设置授权界面背景图
                    .setNavColor(0xff0086d0)
                    .setNavText("登录")
                    .setNavTextColor(Color.WHITE)
                    .setNavReturnImgPath("umcsdk_return_bg")
                    .setNeedCloseAnim(true)
                    .setNeedStartAnim(true)                                    // 设置Logo
                    .setLogoWidth(80)
                    .setLogoHeight(80)
                    .setLogoHidden(false)
                    .setLogoImgPath("img_main_icon")                          // 设置“本机号码一键登录”按钮文本
                    .setLogBtnText("本机号码一键登录")                   // 设置“本机号码一键登录”按钮文本色
                    .setLogBtnTextColor(Color.WHITE)                         // 设置背景图片
                    .setLogBtnImgPath("umcsdk_login_btn_bg")
                    .setLogBtnOffsetY(280)                                  // 设置登录按钮的宽度
                    .setLogBtnWidth(290)                                   // 设置登录按钮的高度
                    .setLogBtnHeight(40)                                  // 设置协议文本色和协议文本中的特殊文字的颜色
                    .setAppPrivacyColor(0xff666666, 0xff0085d0)          // 设置复选框图片
                    .setUncheckedImgPath("img_check_no")
                    .setCheckedImgPath("img_check_ok")                   // 设置slogan
                    .setSloganTextColor(0xff999999)
                    .setSloganOffsetY(220)
                    .setSloganTextSize(14)
                    .setNumFieldOffsetY(180)                            // 设置号码的大小和颜色
                    .setNumberSize(28)
                    .setNumberColor(0xff333333)
                    .setNavTransparent(true)
                    .setStatusBarHidden(false)
                    .setStatusBarTransparent(true)
                    .setVirtualButtonTransparent(true)
                    .setVirtualButtonColor(Color.RED)
                    .setStatusBarDarkMode(true)

                    //设置隐私条款是否默认勾选
                    .setPrivacyState(false)
                    //设置虚拟按键背景是否透明
                    .setPrivacyVirtualButtonTransparent(true)
                    //设置虚拟按键背景色
                    .setPrivacyVirtualButtonColor(Color.YELLOW)
                    //设置自定义隐私条款名称跟url
                    .setPrivacyNameAndUrlBeanList(privacyBeanList)
                    //支持传入书名号
                    .setPrivacyWithBookTitleMark(true)
                    // 设置隐私条款文字下划线是否显示
                    .setPrivacyUnderlineText(false)
                    // 设置隐私条款前缀和后缀文字
                    .setPrivacyText("我已阅读", "并同意相关条款")
                    // 设置隐私条款复选框大小
                    .setPrivacyCheckboxSize(16)
                    // 设置隐私条款checkbox水平居中
                    .setPrivacyCheckboxInCenter(true)
                    // 设置隐私条款与复选框水平偏移量
                    .setPrivacyOffsetX(20)
                    //设置隐私条款是否隐藏默认checkBox
                    .setPrivacyCheckboxHidden(false)
                    //设置隐私条款文字大小
                    .setPrivacyTextSize(12)
                    //设置隐私条款协议文字颜色
                    .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#3FCAB8"))
                    //设置协议页面导航栏颜色
                    .setPrivacyNavColor(Color.parseColor("#FFFFFF"))
                    //设置协议页面导航栏标题文字颜色
                    .setPrivacyNavTitleTextColor(Color.parseColor("#000000"))
                    //设置协议页面导航栏返回按钮图标
                    .setPrivacyNavReturnBtnPath("img_back")
                    //设置隐私协议页面状态栏颜色是否与导航栏颜色一致
                    .setPrivacyStatusBarColorWithNav(true);

            // 添加标题布局
            builder.addCustomView(title, true, (context, view) -> context.startActivity(new Intent(context, PasswordLoginActivity.class)));

            // SDK接口调用
            JVerificationInterface.setCustomUIWithConfig(builder.build());
            //拉起授权页
            JVerificationInterface.loginAuth(false, selfActivity, true, new JVerifyResultListener(helper), new AuthPageListener(helper));
        } else {
            // Shown when checkVerifyEnable reports that one-click login cannot be used in the
            // current network environment.
            ToastUtil.show("移动网络异常暂不支持一键登录");
        }
    }
}

/*
 * Shows a registration screen where the user enters a phone number, a verification code requested
 * through VerificationCodeManager, and a password. onCreate inflates the layout, builds the
 * binding and routes taps to onClick. It also creates the manager around the send button and
 * watches the phone field to mark that button selected at 11 characters. onClick either asks the
 * manager to send a code or validates the form and posts it to the register endpoint. onDestroy
 * calls the manager's cancelCountdown.
 */
package com.melsano.tbxapp.activity.user_login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.SearchTextHelper;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.manager.VerificationCodeManager;
import com.melsano.tbxapp.widget.CustomEditText;

import api.ApiUrls;
import ui.binding.RegisterBinding;
import app.util2.NetworkUtil;
import app.util2.SimpleTextWatcher;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class RegisterActivity extends BActivity implements View.OnClickListener{

    public RegisterBinding binding;
    /**
     * While true, the next toggle tap reveals the password. The toggle branch flips it after each
     * tap.
     */
    public boolean passwordVisible = true;
    /**
     * Created in onCreate around the send button. It is used by the send branch of onClick and by
     * onDestroy.
     */
    public VerificationCodeManager verificationCodeManager;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is cast to LinearLayout below, so the layout's root must be a LinearLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_registern, null, false);
        CustomEditText phoneInput = (CustomEditText) requireView(root, R.id.edtMobile);
        CustomEditText passwordInput = (CustomEditText) requireView(root, R.id.edtPwd);
        CustomEditText captchaInput = (CustomEditText) requireView(root, R.id.edtYzm);
        ImageView backButton = (ImageView) requireView(root, R.id.backButton);
        ImageView passwordToggle = (ImageView) requireView(root, R.id.passwordToggle);
        // These icon lookups keep no result. They only make a missing view fail here.
        requireView(root, R.id.imgMobileIcon);
        requireView(root, R.id.imgPwdIcon);
        requireView(root, R.id.imgYzmIcon);
        TextView agreementCheck = (TextView) requireView(root, R.id.agreementCheck);
        TextView sendCodeButton = (TextView) requireView(root, R.id.sendCodeButton);
        TextView privacyButton = (TextView) requireView(root, R.id.privacyButton);
        TextView registerButton = (TextView) requireView(root, R.id.registerButton);
        TextView userAgreementButton = (TextView) requireView(root, R.id.userAgreementButton);
        LinearLayout layout = (LinearLayout) root;
        binding = new RegisterBinding(layout, phoneInput, passwordInput, captchaInput, backButton,
                passwordToggle, agreementCheck, sendCodeButton, privacyButton, registerButton,
                userAgreementButton);
        setContentView(layout);
        binding.backButton.setOnClickListener(this);
        binding.sendCodeButton.setOnClickListener(this);
        binding.passwordToggle.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        binding.agreementCheck.setOnClickListener(this);
        binding.userAgreementButton.setOnClickListener(this);
        binding.privacyButton.setOnClickListener(this);

        // Must exist before any tap reaches the send branch, because both it and onDestroy call
        // the manager without a null check.
        verificationCodeManager = new VerificationCodeManager(this,binding.sendCodeButton);

        binding.phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length, spaces included, so this selected look and the trimmed
                // check in onClick can disagree. For example, an entry of 11 digits plus a leading
                // space is 12 long and leaves the button unselected, yet onClick accepts it.
                if (s.length() == 11){
                    binding.sendCodeButton.setSelected(true);
                }else {
                    binding.sendCodeButton.setSelected(false);
                }
            }
        });

    }

    // Finds a required child view and fails with its resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backButton:
                finish();
                break;

            case R.id.sendCodeButton:
                // Requires exactly 11 trimmed characters, unlike the register branch, which checks
                // only a minimum. On failure, focus moves to the phone field.
                String phone = SearchTextHelper.getTrimmedText(binding.phoneInput);
                if (phone.length()!= 11){
                    binding.phoneInput.requestFocus();
                    ToastUtil.show("请输入正确的新手机号码");
                    return;
                }
                if (!NetworkUtil.isConnected(this)) {
                    ToastUtil.show("网络异常,请检查网络是否连接!");
                    return;
                }
                // Reached only with a valid length and a connection. What is sent is left to the
                // manager.
                verificationCodeManager.sendCode(phone);
                break;

            case R.id.passwordToggle:
                if (passwordVisible) {
                    // 显示密码
                    binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.passwordToggle.setImageResource(R.mipmap.img_show_pwd);

                } else {
                    // 隐藏密码
                    binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.passwordToggle.setImageResource(R.mipmap.img_hide_pwd);
                }
                // Puts the caret back at the end after the input type changes.
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
                passwordVisible = !passwordVisible;
                break;

            case R.id.registerButton:
                // Checks run in order and stop at the first failure with a toast: phone empty,
                // phone under 11, code empty, code under 4, password empty, password under 8,
                // agreement, network. Only minimum lengths are enforced, so a 5-character code
                // passes the 4-character check.
                if (TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())){
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                if (binding.phoneInput.getText().toString().trim().length()<11){
                    ToastUtil.show("请输入11位正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(binding.captchaInput.getText().toString().trim())){
                    ToastUtil.show("请输入验证码");
                    return;
                }
                if (binding.captchaInput.getText().toString().trim().length()<4){
                    ToastUtil.show("请输入4位正确的验证码");
                    return;
                }
                if (TextUtils.isEmpty(binding.passwordInput.getText().toString().trim())){
                    ToastUtil.show("请输入密码");
                    return;
                }
                if (binding.passwordInput.getText().toString().trim().length()<8){
                    ToastUtil.show("请输入8-20位包含大小写字母，数字组合的密码");
                    return;
                }
                if (!binding.agreementCheck.isSelected()){
                    ToastUtil.show("请阅读并同意《用户协议》和《隐私声明》");
                    return;
                }
                if (!NetworkUtil.isConnected(this)) {
                    ToastUtil.show("网络异常,请检查网络是否连接!");
                    return;
                }
                // Disabled before posting, so further taps on the button do nothing while it stays
                // disabled.
                binding.registerButton.setEnabled(false);
                showLoadingWithMessage("注册中..");
                RequestParams requestParams = new RequestParams(ApiUrls.registerUrl);
                // Values are read again and trimmed here. requireNonNull throws if a field has no
                // editable text.
                String sPhone = Objects.requireNonNull(binding.phoneInput.getText()).toString().trim();
                String sPass = Objects.requireNonNull(binding.passwordInput.getText()).toString().trim();
                String sCode = Objects.requireNonNull(binding.captchaInput.getText()).toString().trim();
                // Parallel key and value arrays: the phone, password and entered code go to
                // addEncryptedParams in that order.
                addEncryptedParams(requestParams,new String[]{"phone","passwd","code"},new String[]{sPhone,sPass,sCode});
                // The callback gets this activity and the request URI, and the TypeToken tells it
                // to parse a BRes wrapping a UserInfoModel.
                x.http().post(requestParams, new RegisterCallback(this, this,requestParams.getUri(), new TypeToken<BRes<UserInfoModel>>() {}));
                break;
            case R.id.agreementCheck:
                // The selected state stands in for a checkbox and is what the register branch
                // checks.
                if (binding.agreementCheck.isSelected()){
                    binding.agreementCheck.setSelected(false);
                }else {
                    binding.agreementCheck.setSelected(true);
                }
                break;
            case R.id.userAgreementButton:
                // Opens the local page with a title extra and an address built by ApiUrls.at. No
                // network check is made first.
                Intent intent = new Intent(currentActivity, PrivacyProtocolLocalActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", api.ApiUrls.at("http://www.studyhub.example/index/index/user_agreement"));
                startActivity(intent);
                break;
            case R.id.privacyButton:
                Intent privacyIntent = new Intent(currentActivity, PrivacyProtocolLocalActivity.class);
                privacyIntent.putExtra("title", "隐私声明");
                privacyIntent.putExtra("url", api.ApiUrls.at("https://studyhub.example/index/index/privacy_policy_english"));
                startActivity(privacyIntent);
                break;

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Relies on onCreate having created the manager, since there is no null check here.
        verificationCodeManager.cancelCountdown();
    }
}

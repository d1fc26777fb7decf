/*
 * Shows a phone-and-password login screen with a four-character image code drawn on the device.
 * onCreate inflates the layout and looks up each required child. It wraps those children in a
 * binding, routes all taps to onClick and draws the first code. refreshCaptcha stores each new
 * code in captchaCode, and the login branch of onClick compares the user's entry against it before
 * posting the login request. passwordVisible and the agreement view's selected state are the other
 * state that onClick reads and flips between taps.
 */
package com.melsano.tbxapp.activity.user_login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.melsano.tbxapp.activity.ActivityLauncher;
import com.melsano.tbxapp.activity.content_party.SearchTextHelper;
import com.melsano.tbxapp.activity.user_mine.PrivacyProtocolLocalActivity;
import com.melsano.tbxapp.activity.user_mine.bean.UserInfoModel;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.widget.CustomEditText;

import api.ApiUrls;
import ui.binding.PasswordLoginBinding;
import app.util2.CaptchaGenerator;
import app.util2.NetworkUtil;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;
import java.util.Random;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class PasswordLoginActivity extends BActivity implements View.OnClickListener{

    /**
     * Built once in onCreate before any listener is attached, so every handler can read views
     * through it.
     */
    public PasswordLoginBinding binding;
    /**
     * While true, the next tap on the toggle switches to a visible input type. The toggle branch
     * flips it after each tap, so the first tap reveals the password.
     */
    public boolean passwordVisible = true;

    /**
     * Holds the last code drawn by refreshCaptcha. The login branch requires the trimmed entry to
     * equal it exactly, case included.
     */
    public String captchaCode = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then cast to LinearLayout, so the layout's root must be a
        // LinearLayout or the cast below fails.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        CustomEditText phoneInput = (CustomEditText) requireView(root, R.id.edtMobile);
        CustomEditText passwordInput = (CustomEditText) requireView(root, R.id.edtPwd);
        CustomEditText captchaInput = (CustomEditText) requireView(root, R.id.edtPwd1);
        ImageView backButton = (ImageView) requireView(root, R.id.backButton);
        ImageView passwordToggle = (ImageView) requireView(root, R.id.passwordToggle);
        // These icon and row lookups keep no result. They only make a missing view throw here
        // rather than later.
        requireView(root, R.id.imgMobileIcon);
        ImageView captchaImage = (ImageView) requireView(root, R.id.captchaImage);
        requireView(root, R.id.imgYzmIcon);
        requireView(root, R.id.imgYzmIcon1);
        requireView(root, R.id.llAgreement);
        TextView agreementCheck = (TextView) requireView(root, R.id.agreementCheck);
        TextView forgetPasswordButton = (TextView) requireView(root, R.id.forgetPasswordButton);
        TextView loginButton = (TextView) requireView(root, R.id.loginButton);
        TextView closeButton = (TextView) requireView(root, R.id.closeButton);
        TextView privacyButton = (TextView) requireView(root, R.id.privacyButton);
        TextView registerButton = (TextView) requireView(root, R.id.registerButton);
        TextView userAgreementButton = (TextView) requireView(root, R.id.userAgreementButton);
        LinearLayout layout = (LinearLayout) root;
        binding = new PasswordLoginBinding(layout, phoneInput, passwordInput, captchaInput, backButton,
                passwordToggle, captchaImage, agreementCheck, forgetPasswordButton, loginButton,
                closeButton, privacyButton, registerButton, userAgreementButton);
        setContentView(layout);

        // Every clickable view shares this activity as its listener, and onClick tells them apart
        // by view id.
        binding.backButton.setOnClickListener(this);
        binding.forgetPasswordButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        binding.passwordToggle.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.agreementCheck.setOnClickListener(this);
        binding.userAgreementButton.setOnClickListener(this);
        binding.privacyButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.captchaImage.setOnClickListener(this);

        refreshCaptcha();

    }

    // Finds a required child view and fails with its resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // getResourceName turns the numeric id into its resource name, so the exception shows
            // which view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Draws a new four-character code onto a 300x100 bitmap, shows it in the image view and
     * records it in captchaCode. The generator is a shared, lazily created instance whose builder,
     * random source and drawing cursor are reused across calls.
     */
    public final void refreshCaptcha(){

        if (CaptchaGenerator.instance == null) {
            CaptchaGenerator.instance = new CaptchaGenerator();
        }
        CaptchaGenerator captchaGenerator = CaptchaGenerator.instance;
        // textX accumulates across characters, so it is reset here. Without the reset, each
        // refresh would start where the last one ended and push text past the 300-pixel width.
        captchaGenerator.textX = 0;
        captchaGenerator.textY = 0;
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // pick four random characters as the new code
        StringBuilder builder = captchaGenerator.builder;
        builder.delete(0, builder.length());
        Random random = captchaGenerator.random;
        for (int i = 0; i < 4; i++) {
            // Each index is drawn from 0 to 25, so only the first 26 entries of CHARS can appear.
            builder.append(CaptchaGenerator.CHARS[random.nextInt(26)]);
        }
        captchaGenerator.code = builder.toString();

        canvas.drawColor(Color.rgb(223, 223, 223));
        Paint paint = new Paint();
        paint.setTextSize(60.0F);
        // draw each character with a random color, weight, skew and position
        for (int i = 0; i < captchaGenerator.code.length(); i++) {
            paint.setColor(captchaGenerator.randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // Skew runs from 0.0 to 1.0 in steps of 0.1 and is negated on about half the draws,
            // giving a range of -1.0 to 1.0.
            float skew = random.nextInt(11) / 10f;
            if (!random.nextBoolean()) {
                skew = -skew;
            }
            paint.setTextSkewX(skew);
            // Each character sits 40 to 69 pixels right of the previous one. For example, steps of
            // 40, 55, 62 and 48 place the characters at 40, 95, 157 and 205, and the last one can
            // never pass x=276.
            captchaGenerator.textX = random.nextInt(30) + 40 + captchaGenerator.textX;
            // The baseline falls between 70 and 84, which leaves room in the 100-pixel height for
            // 60-pixel text above it.
            captchaGenerator.textY = random.nextInt(15) + 70;
            canvas.drawText("" + captchaGenerator.code.charAt(i), captchaGenerator.textX, captchaGenerator.textY, paint);
        }
        // noise lines
        for (int i = 0; i < 3; i++) {
            int color = captchaGenerator.randomColor();
            int startX = random.nextInt(300);
            int startY = random.nextInt(100);
            int stopX = random.nextInt(300);
            int stopY = random.nextInt(100);
            paint.setStrokeWidth(1.0F);
            paint.setColor(color);
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
        canvas.save();
        canvas.restore();

        binding.captchaImage.setImageBitmap(bitmap);

        if (CaptchaGenerator.instance == null) {
            CaptchaGenerator.instance = new CaptchaGenerator();
        }
        // Copies the generated code into the field that the login check reads.
        captchaCode = CaptchaGenerator.instance.code;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backButton:
            case R.id.closeButton:
                finish();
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
                // Changing the input type can move the caret, so it is put back at the end of the
                // text. requireNonNull throws if the field has no editable text.
                binding.passwordInput.setSelection(Objects.requireNonNull(binding.passwordInput.getText()).length());
                passwordVisible = !passwordVisible;
                break;

            case R.id.forgetPasswordButton:
                ActivityLauncher.startActivity(currentActivity, ForgetPasswordActivity.class);
                break;
            case R.id.registerButton:
                ActivityLauncher.startActivity(currentActivity, RegisterActivity.class);
                break;
            case R.id.loginButton:
                // Checks run in this order, and the first failure shows a toast and stops: phone
                // length, password, code presence, code match, agreement, network. Only a minimum
                // of 11 trimmed characters is required, so a 12-character phone entry passes.
                if (Objects.requireNonNull(binding.phoneInput.getText()).toString().trim().length()<11){
                    ToastUtil.show("请输入11位正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(binding.passwordInput.getText()).toString().trim())){
                    ToastUtil.show("请输入登录密码");
                    return;
                }
                if (TextUtils.isEmpty(Objects.requireNonNull(binding.captchaInput.getText()).toString().trim())){
                    ToastUtil.show("请输入图形验证码");
                    return;
                }
                // Compared with equals, so the match is exact and case-sensitive. A wrong entry
                // does not draw a new code.
                String finalCaptchaCode = SearchTextHelper.getTrimmedText(binding.captchaInput);
                if (!finalCaptchaCode.equals(captchaCode)){
                    binding.passwordInput.getText().toString();
                    ToastUtil.show("图形验证码输入错误!");
                    return;
                }
                if(!binding.agreementCheck.isSelected()){
                    ToastUtil.show("请阅读并同意《用户协议》和《隐私声明》");
                    return;
                }
                if (!NetworkUtil.isConnected(this)) {
                    ToastUtil.show("网络异常,请检查网络是否连接!");
                    return;
                }
                // The loading indicator is shown before the request is posted. The callback
                // receives this activity and the request URI.
                showLoadingWithMessage("加载中..");
                RequestParams requestParams = new RequestParams(ApiUrls.loginUrl);
                // Keys and values are passed as parallel arrays. type is fixed at "1", and the
                // phone and password are sent trimmed.
                addEncryptedParams(requestParams,new String[]{"type","phone","passwd"},new String[]{"1",binding.phoneInput.getText().toString().trim(),binding.passwordInput.getText().toString().trim()});
                x.http().post(requestParams, new PasswordLoginCallback(this, this,requestParams.getUri(), new TypeToken<BRes<UserInfoModel>>() {}));
                break;
            case R.id.captchaImage:
                // Redrawing replaces captchaCode, so any code typed earlier no longer matches.
                refreshCaptcha();
                break;
            case R.id.agreementCheck:
                if (binding.agreementCheck.isSelected()){
                    binding.agreementCheck.setSelected(false);
                }else {
                    binding.agreementCheck.setSelected(true);
                }
                break;
            case R.id.userAgreementButton:
                // Both document branches check the network first and only then open the local page
                // with a title extra and an address built by ApiUrls.at.
                if (!NetworkUtil.isConnected(this)) {
                    ToastUtil.show("网络异常,请检查网络是否连接!");
                    return;
                }
                Intent intent = new Intent(selfActivity, PrivacyProtocolLocalActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", api.ApiUrls.at("http://www.studyhub.example/index/index/user_agreement"));
                startActivity(intent);
                break;
            case R.id.privacyButton:
                if (!NetworkUtil.isConnected(this)) {
                    ToastUtil.show("网络异常,请检查网络是否连接!");
                    return;
                }
                Intent privacyIntent = new Intent(selfActivity, PrivacyProtocolLocalActivity.class);
                privacyIntent.putExtra("title", "隐私声明");
                privacyIntent.putExtra("url", api.ApiUrls.at("https://studyhub.example/index/index/privacy_policy_english"));
                startActivity(privacyIntent);
                break;
        }
    }
}

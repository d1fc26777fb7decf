/*
 * A password-reset screen that takes a phone number, a new password and a verification code, then
 * posts them to the change-password endpoint. onCreate binds the views by hand, then attaches
 * three text watchers that set the phoneValid, codeValid and passwordValid flags and call
 * updateSubmitButton, which enables the submit view only when all three are true. A single onClick
 * switches on the view id: R.id.backView finishes, R.id.searchIcon toggles password visibility,
 * R.id.hintText sends a code, and R.id.errorText submits. The binding, the flags and
 * verificationCodeManager are shared by these methods, and every one of them relies on onCreate
 * having completed first.
 */
package com.melsano.tbxapp.activity.user_login;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.SearchTextHelper;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.manager.VerificationCodeManager;
import com.melsano.tbxapp.widget.CustomEditText;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import ui.binding.EditFormBinding;
import app.util2.SimpleTextWatcher;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

public class ForgetPasswordActivity extends BActivity implements View.OnClickListener {

    /**
     * Assigned only on the successful path of onCreate; the watchers, onClick and
     * updateSubmitButton all dereference it without checking.
     */
    public EditFormBinding binding;

    /**
     * Created around the hintText view; onDestroy cancels its countdown, so it must be set before
     * the activity can be destroyed.
     */
    public VerificationCodeManager verificationCodeManager;

    /**
     * id is updated before each lookup so that the exception names the exact view that failed; for
     * example, if edtYzm is missing, id already holds R.id.edtYzm when the chain falls through to
     * the throw.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_forget_password, null, false);
        // Look up each required view; the first missing one is reported by its resource name
        int id = R.id.edtMobile;
        CustomEditText firstInput = (CustomEditText) ViewBindings.findChildViewById(root, R.id.edtMobile);
        if (firstInput != null) {
            id = R.id.edtPwd;
            CustomEditText secondInput = (CustomEditText) ViewBindings.findChildViewById(root, R.id.edtPwd);
            if (secondInput != null) {
                id = R.id.edtYzm;
                CustomEditText thirdInput = (CustomEditText) ViewBindings.findChildViewById(root, R.id.edtYzm);
                if (thirdInput != null) {
                    id = R.id.backView;
                    ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.backView);
                    if (clearIcon != null) {
                        id = R.id.searchIcon;
                        ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.searchIcon);
                        if (searchIcon != null) {
                            id = R.id.imgMobileIcon;
                            // The three icon views are only checked for presence and are not
                            // stored in the binding.
                            if ((ImageView) ViewBindings.findChildViewById(root, R.id.imgMobileIcon) != null) {
                                id = R.id.imgPwdIcon;
                                if ((ImageView) ViewBindings.findChildViewById(root, R.id.imgPwdIcon) != null) {
                                    id = R.id.imgYzmIcon;
                                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.imgYzmIcon) != null) {
                                        id = R.id.hintText;
                                        TextView hintText = (TextView) ViewBindings.findChildViewById(root, R.id.hintText);
                                        if (hintText != null) {
                                            id = R.id.errorText;
                                            TextView errorText = (TextView) ViewBindings.findChildViewById(root, R.id.errorText);
                                            if (errorText != null) {
                                                // The cast assumes the layout root is a
                                                // LinearLayout; any other root type throws
                                                // ClassCastException here.
                                                LinearLayout layout = (LinearLayout) root;
                                                binding = new EditFormBinding(layout, firstInput, secondInput,
                                                        thirdInput, clearIcon, searchIcon, hintText, errorText);
                                                // The content view is set only after every required
                                                // view has been found, so a broken layout never
                                                // reaches the screen.
                                                setContentView(layout);

                                                // All four views share this activity's onClick,
                                                // which tells them apart by view id; the view stored
                                                // as clearIcon carries R.id.backView, so tapping it
                                                // finishes the activity.
                                                binding.clearIcon.setOnClickListener(this);
                                                binding.hintText.setOnClickListener(this);
                                                binding.searchIcon.setOnClickListener(this);
                                                binding.errorText.setOnClickListener(this);

                                                verificationCodeManager = new VerificationCodeManager(this, binding.hintText);

                                                // The phone check counts raw characters without
                                                // trimming, while the send-code path in onClick
                                                // checks the trimmed text.
                                                binding.firstInput.addTextChangedListener(new SimpleTextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        int length = s.length();
                                                        if (length == 11) {
                                                            // The selected state of hintText mirrors phone
                                                            // validity, so its state-dependent appearance can
                                                            // change with it.
                                                            binding.hintText.setSelected(true);
                                                            phoneValid = true;
                                                        } else {
                                                            binding.hintText.setSelected(false);
                                                            phoneValid = false;
                                                        }
                                                        // Each watcher updates only its own flag and then
                                                        // recomputes the button from all three flags; the
                                                        // button is not recomputed in onCreate, so its first
                                                        // look comes from the layout until some text
                                                        // changes.
                                                        updateSubmitButton(ForgetPasswordActivity.this);
                                                    }
                                                });
                                                binding.thirdInput.addTextChangedListener(new SimpleTextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        int length = s.length();
                                                        // A code of 4 or more characters counts as valid;
                                                        // for example, "123" leaves the submit view
                                                        // disabled.
                                                        if (length >= 4) {
                                                            codeValid = true;
                                                        } else {
                                                            codeValid = false;
                                                        }
                                                        updateSubmitButton(ForgetPasswordActivity.this);
                                                    }
                                                });
                                                binding.secondInput.addTextChangedListener(new SimpleTextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        int length = s.length();
                                                        // A password needs at least 6 characters; "abc12"
                                                        // gives length 5, so passwordValid stays false.
                                                        if (length >= 6) {
                                                            passwordValid = true;
                                                        } else {
                                                            passwordValid = false;
                                                        }
                                                        updateSubmitButton(ForgetPasswordActivity.this);
                                                    }
                                                });

                                                // The password starts visible, which matches the
                                                // initial value of passwordVisible.
                                                binding.secondInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                                                binding.searchIcon.setImageResource(R.mipmap.img_show_pwd);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup in the chain above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops any running code countdown tied to this activity.
        verificationCodeManager.cancelCountdown();
    }

    /**
     * The three flags are written by the text watchers and read together by updateSubmitButton.
     */
    public boolean phoneValid = false;
    public boolean codeValid = false;
    public boolean passwordValid = false;

    /**
     * Example: phone length 11, code "1234" and password "abc12" give true, true and false, so the
     * grey drawable is set and the view is disabled.
     */
    public static void updateSubmitButton(ForgetPasswordActivity activity) {
        if (activity.phoneValid && activity.codeValid && activity.passwordValid) {
            activity.binding.errorText.setBackgroundResource(R.drawable.shape_25_22bf99_60eec2);
            activity.binding.errorText.setEnabled(true);
        } else {
            activity.binding.errorText.setBackgroundResource(R.drawable.shape_25_dbe1e4);
            activity.binding.errorText.setEnabled(false);
        }
    }

    /**
     * Tracks the password's current visibility; onClick flips it after each toggle so the next tap
     * takes the other branch.
     */
    public boolean passwordVisible = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.searchIcon:
                if (!passwordVisible) {
                    binding.secondInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.searchIcon.setImageResource(R.mipmap.img_show_pwd);
                    // Moves the cursor back to the end of the text after the input type changes.
                    binding.secondInput.setSelection(binding.secondInput.getText().length());
                } else {
                    binding.secondInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.searchIcon.setImageResource(R.mipmap.img_hide_pwd);
                    binding.secondInput.setSelection(binding.secondInput.getText().length());
                }
                passwordVisible = !passwordVisible;
                break;
            case R.id.hintText:
                // The phone number is trimmed first, then must be exactly 11 characters; otherwise
                // focus returns to the field, a toast is shown, and no code is sent.
                String phone = SearchTextHelper.getTrimmedText(binding.firstInput);
                if (phone.length() != 11) {
                    binding.firstInput.requestFocus();
                    ToastUtil.show("请输入正确的新手机号码");
                    return;
                }
                verificationCodeManager.sendCode(phone);
                break;
            case R.id.errorText:
                showLoadingWithMessage("加载中..");
                RequestParams params = new RequestParams(ApiUrls.changePasswordUrl);
                // The key and value arrays are paired by index, so "phone", "passwd" and "code"
                // must stay in the same order as the first, second and third inputs.
                addEncryptedParams(params,
                        new String[]{"phone", "passwd", "code"},
                        new String[]{
                                SearchTextHelper.getTrimmedText(binding.firstInput),
                                SearchTextHelper.getTrimmedText(binding.secondInput),
                                SearchTextHelper.getTrimmedText(binding.thirdInput)});
                // xUtils posts asynchronously, so onClick returns at once; the anonymous TypeToken
                // subclass preserves the generic type BRes<DataStrBean> at runtime so the response
                // can be parsed into it.
                x.http().post(params, new ResetPasswordCallback(this, this, params.getUri(),
                        new TypeToken<BRes<DataStrBean>>() {
                        }));
                break;
            default:
                break;
        }
    }
}

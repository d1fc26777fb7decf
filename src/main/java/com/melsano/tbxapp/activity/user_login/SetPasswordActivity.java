/*
 * Screen where the user sets a new password by entering a phone number, an SMS verification code
 * and the password. onCreate inflates the layout, checks each required view, wires the click and
 * text listeners, and starts with the password shown as plain text. Three text watchers each
 * update one validity flag and then call updateSubmitButton, which enables the submit view only
 * when all three flags are true. Tapping submit posts the phone, password and code as encrypted
 * parameters to the change-password endpoint, and SetPasswordCallback handles the reply.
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

import api.ApiUrls;
import ui.binding.FormBinding;
import org.xutils.http.RequestParams;
import org.xutils.x;
import app.util2.SimpleTextWatcher;
import app.util2.ToastUtil;
import androidx.viewbinding.ViewBindings;

/**
 * 设置新密码界面
 *
 */
public class SetPasswordActivity extends BActivity implements View.OnClickListener {

    /**
     * Wraps the inflated views. It is assigned only after every required child view has been found
     * in onCreate.
     */
    public FormBinding binding;
    /**
     * Built with the get-code view; onDestroy cancels its countdown.
     */
    public VerificationCodeManager codeManager;
    /**
     * True while the phone field holds exactly 11 characters, counting any spaces.
     */
    public boolean phoneValid = false;
    /**
     * True while phoneField, which is sent as the verification code, has at least 4 characters.
     */
    public boolean codeValid = false;
    /**
     * True while codeField, which is sent as the password, has at least 6 characters.
     */
    public boolean passwordValid = false;
    /**
     * Starts true because onCreate sets the password field to visible-password input; each tap on
     * the toggle flips it.
     */
    public boolean passwordVisible = true;


    /**
     * Called by each text watcher with the outer instance. Example: phone 11 characters, code 4
     * and password 5 leave passwordValid false, so the submit view gets the disabled shape and is
     * disabled.
     */
    public static void updateSubmitButton(SetPasswordActivity activity) {
        if (activity.phoneValid && activity.codeValid && activity.passwordValid) {
            activity.binding.title.setBackgroundResource(R.drawable.shape_25_22bf99_60eec2);
            activity.binding.title.setEnabled(true);
        } else {
            activity.binding.title.setBackgroundResource(R.drawable.shape_25_dbe1e4);
            activity.binding.title.setEnabled(false);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and not attached; setContentView attaches it once every view
        // check passes.
        View root = getLayoutInflater().inflate(R.layout.activity_set_password, null, false);
        // every child view is required; the first missing one is reported by its resource name
        int id;
        // The labeled block is left with break at the first null lookup, and id still holds that
        // view's ID for the exception message. Reaching the end of the block returns, so the throw
        // below runs only when a view is missing.
        missingView:
        {
            id = R.id.edtMobile;
            CustomEditText nameInput = (CustomEditText) ViewBindings.findChildViewById(root, id);
            if (nameInput == null) {
                break missingView;
            }
            id = R.id.edtPwd;
            CustomEditText phoneInput = (CustomEditText) ViewBindings.findChildViewById(root, id);
            if (phoneInput == null) {
                break missingView;
            }
            id = R.id.edtYzm;
            CustomEditText codeInput = (CustomEditText) ViewBindings.findChildViewById(root, id);
            if (codeInput == null) {
                break missingView;
            }
            id = R.id.imgBack;
            ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(root, id);
            if (iconLeft == null) {
                break missingView;
            }
            id = R.id.imgHideShowPwd;
            ImageView iconRight = (ImageView) ViewBindings.findChildViewById(root, id);
            if (iconRight == null) {
                break missingView;
            }
            // The three icon views are checked for presence but are neither kept nor passed to the
            // binding.
            id = R.id.imgMobileIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingView;
            }
            id = R.id.imgPwdIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingView;
            }
            id = R.id.imgYzmIcon;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingView;
            }
            id = R.id.tvGetYzm;
            TextView submitText = (TextView) ViewBindings.findChildViewById(root, id);
            if (submitText == null) {
                break missingView;
            }
            id = R.id.tvReset;
            TextView hintText = (TextView) ViewBindings.findChildViewById(root, id);
            if (hintText == null) {
                break missingView;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            LinearLayout layout = (LinearLayout) root;
            binding = new FormBinding(layout, nameInput, phoneInput, codeInput, iconLeft, iconRight, submitText, hintText);
            setContentView(layout);
            binding.closeBtn.setOnClickListener(this);//返回
            binding.subtitle.setOnClickListener(this);//获取验证码
            binding.closeBtn2.setOnClickListener(this);//是否显示明文密码
            binding.title.setOnClickListener(this);//提交

            // Created only after the binding exists, because it takes the get-code view.
            codeManager = new VerificationCodeManager(this, binding.subtitle);

            // Phone watcher: exactly 11 characters select the get-code view and set phoneValid.
            // Ten or twelve characters clear both.
            binding.nameField.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                    int len = s.length();

                    if (len == 11) {
                        binding.subtitle.setSelected(true);
                        phoneValid = true;
                    } else {
                        binding.subtitle.setSelected(false);
                        phoneValid = false;
                    }

                    updateSubmitButton(SetPasswordActivity.this);
                }
            });

            // This field is read as the verification code at submit. Four or more characters set
            // codeValid; three clear it.
            binding.phoneField.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                    int len = s.length();

                    if (len >= 4) {
                        codeValid = true;
                    } else {
                        codeValid = false;
                    }

                    updateSubmitButton(SetPasswordActivity.this);
                }
            });

            // This field is read as the password at submit and is the one the visibility toggle
            // changes. Six or more characters set passwordValid.
            binding.codeField.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                    int len = s.length();

                    if (len >= 6) {
                        passwordValid = true;
                    } else {
                        passwordValid = false;
                    }

                    updateSubmitButton(SetPasswordActivity.this);
                }
            });

            // Starts in plain-text mode with the show icon, which matches passwordVisible being
            // true. The toggle in onClick depends on the two staying in step.
            binding.codeField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.closeBtn2.setImageResource(R.mipmap.img_show_pwd);
            return;
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops any countdown started by sendCode when the screen is destroyed.
        codeManager.cancelCountdown();
    }

    @Override
    public void onClick(View v) {
        // Switches on view IDs rather than on binding fields, so each case must match an ID from
        // the inflated layout.
        switch (v.getId()) {
            case R.id.imgBack://返回
                finish();
                break;
            case R.id.tvGetYzm://获取验证码
                // The phone is trimmed before the length check, unlike in the watcher. For
                // example, a leading space plus 10 digits passes the watcher's 11-character test
                // but fails here, which refocuses the field and shows a toast instead of sending.
                String phone = SearchTextHelper.getTrimmedText(binding.nameField);
                if (phone.length() != 11) {
                    binding.nameField.requestFocus();
                    ToastUtil.show("请输入正确的新手机号码");
                    return;
                }

                codeManager.sendCode(phone);
                break;
            case R.id.imgHideShowPwd://是否显示明文密码
                // passwordVisible holds the current mode. When it is false the field switches to
                // visible text, when it is true to hidden text, and the flag is flipped
                // afterwards.
                if (!passwordVisible) {
                    binding.codeField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.closeBtn2.setImageResource(R.mipmap.img_show_pwd);
                } else {
                    binding.codeField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.closeBtn2.setImageResource(R.mipmap.img_hide_pwd);
                }
                // Puts the cursor back at the end of the text after the input type change.
                binding.codeField.setSelection(binding.codeField.getText().length());
                passwordVisible = !passwordVisible;
                break;
            case R.id.tvReset://提交
                // Submit does no validation of its own; it relies on the submit view being enabled
                // only when all three flags are true.
                showLoadingWithMessage("加载中..");

                RequestParams params = new RequestParams(ApiUrls.changePasswordUrl);
                // Keys and values pair by position: passwd takes codeField and code takes
                // phoneField, which matches the watchers that require 6 and 4 characters.
                addEncryptedParams(params,
                        new String[]{"phone", "passwd", "code"},
                        new String[]{SearchTextHelper.getTrimmedText(binding.nameField),
                                SearchTextHelper.getTrimmedText(binding.codeField),
                                SearchTextHelper.getTrimmedText(binding.phoneField)});
                // The activity is passed both as the callback's owner and as its context. The
                // anonymous TypeToken subclass keeps the BRes<DataStrBean> type for parsing.
                x.http().post(
                        params,
                        new SetPasswordCallback(this, this, params.getUri(), new TypeToken<BRes<DataStrBean>>() {
                        }));
                break;
        }
    }
}

/*
 * Screen for binding a new mobile number to the account. It inflates the layout, checks that each
 * required child view exists, and wires the phone, password and code inputs. Text watchers keep
 * three validity flags, and updateSubmitButton enables the submit label only when all three hold.
 * A tap on the send-code label passes an 11-character trimmed phone to VerificationCodeManager
 * when the network is connected. A tap on submit posts phone, password and code to the bind-phone
 * endpoint and hands the reply to UserBindMobileCallback, while onDestroy cancels the code
 * manager's countdown.
 */
package com.melsano.tbxapp.activity.user_mine;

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
import app.util2.NetworkUtil;
import app.util2.SimpleTextWatcher;
import app.util2.ToastUtil;
import ui.binding.ActivityUserBindMobileBinding;
import ui.binding.ProfileInfoBinding;
import androidx.viewbinding.ViewBindings;

public class UserBindMobileActivity extends BActivity implements
         View.OnClickListener {
    public static final int DEFAULT_STATE = 0;

    public ActivityUserBindMobileBinding binding;
    public VerificationCodeManager codeManager;
    /**
     * The three validity flags are set only by the text watchers and all start false, so the
     * submit label keeps its layout state until one of the inputs first changes.
     */
    public boolean phoneValid = false;
    public boolean codeValid = false;
    public boolean passwordValid = false;
    /**
     * Starts true to match the visible-password input type and show icon applied at the end of
     * onCreate; the icon_view tap flips it.
     */
    public boolean passwordVisible = true;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the returned view is the layout root itself, which is later
        // cast to LinearLayout and passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_user_bind_mobile, null, false);
        // id of the view currently looked up, reported if it is missing
        int id = R.id.title_bar;
        // Each lookup first stores its id in id, so when a lookup returns null the nested ifs fall
        // through to the exception below, which names exactly that view.
        View titleView = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (titleView != null) {
            ProfileInfoBinding titleBar = ProfileInfoBinding.bind(titleView);
            id = R.id.first_input;
            CustomEditText firstInput = (CustomEditText) ViewBindings.findChildViewById(view, R.id.first_input);
            if (firstInput != null) {
                id = R.id.second_input;
                CustomEditText secondInput = (CustomEditText) ViewBindings.findChildViewById(view, R.id.second_input);
                if (secondInput != null) {
                    id = R.id.third_input;
                    CustomEditText thirdInput = (CustomEditText) ViewBindings.findChildViewById(view, R.id.third_input);
                    if (thirdInput != null) {
                        id = R.id.icon_view;
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
                        if (iconView != null) {
                            id = R.id.first_icon;
                            // The three icons are only checked for presence; they are not kept in
                            // the binding.
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.first_icon) != null) {
                                id = R.id.second_icon;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.second_icon) != null) {
                                    id = R.id.third_icon;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.third_icon) != null) {
                                        id = R.id.first_label;
                                        TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, R.id.first_label);
                                        if (firstLabel != null) {
                                            id = R.id.second_label;
                                            TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, R.id.second_label);
                                            if (secondLabel != null) {
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new ActivityUserBindMobileBinding(root, titleBar, firstInput, secondInput,
                                                        thirdInput, iconView, firstLabel, secondLabel);
                                                setContentView(root);
                                                binding.titleBar.avatarImage.setOnClickListener(this);
                                                binding.secondLabel.setOnClickListener(this);
                                                binding.iconView.setOnClickListener(this);
                                                binding.firstLabel.setOnClickListener(this);
                                                // The manager is given secondLabel, the label that
                                                // requests the code, and keeps its countdown until
                                                // onDestroy cancels it.
                                                codeManager = new VerificationCodeManager(this, binding.secondLabel);
                                                binding.titleBar.subtitleText.setText("绑定手机号码");

                                                // 设置监听器
                                                binding.firstInput.addTextChangedListener(new SimpleTextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        // The phone counts as valid at exactly 11 characters
                                                        // of raw, untrimmed text, e.g. 11 digits pass while
                                                        // 10 or 12 fail; the same test selects the send-code
                                                        // label so it looks active.
                                                        if (s.length() == 11) {
                                                            phoneValid = true;
                                                            binding.secondLabel.setSelected(true);
                                                        } else {
                                                            phoneValid = false;
                                                            binding.secondLabel.setSelected(false);
                                                        }
                                                        updateSubmitButton(UserBindMobileActivity.this);
                                                    }
                                                });

                                                binding.thirdInput.addTextChangedListener(new SimpleTextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        // The code needs at least 4 characters; no upper
                                                        // bound is checked here.
                                                        if (s.length() >= 4) {
                                                            codeValid = true;
                                                        } else {
                                                            codeValid = false;
                                                        }
                                                        updateSubmitButton(UserBindMobileActivity.this);
                                                    }
                                                });

                                                binding.secondInput.addTextChangedListener(new SimpleTextWatcher() {
                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                        // The password, typed into secondInput, needs at
                                                        // least 6 characters.
                                                        if (s.length() >= 6) {
                                                            passwordValid = true;
                                                        } else {
                                                            passwordValid = false;
                                                        }
                                                        updateSubmitButton(UserBindMobileActivity.this);
                                                    }
                                                });

                                                // Sets the initial visible-password mode and show
                                                // icon, matching passwordVisible starting as true.
                                                binding.secondInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                                                binding.iconView.setImageResource(R.mipmap.ic_show);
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
        // Reached only when a lookup returned null; id then holds the id of the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }



    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.imgBack){
            finish();
        }else if(view.getId()==R.id.second_label){
            // The phone is checked again after trimming, because the watcher measured untrimmed
            // text; anything that is not exactly 11 characters refocuses the phone field and shows
            // a toast without sending.
            String phone = SearchTextHelper.getTrimmedText(binding.firstInput);
            if (phone.length() != 11) {
                binding.firstInput.requestFocus();
                ToastUtil.show("请输入正确的新手机号码");
                return;
            }else{
                // The code is requested only when NetworkUtil reports a connection; otherwise only
                // a toast is shown.
                if (NetworkUtil.isConnected(this)) {
                    codeManager.sendCode(phone);
                } else {
                    ToastUtil.show("网络异常,请检查网络是否连接!");
                }
            }
        }else if(view.getId()==R.id.icon_view){
            // Switches between the visible and masked password input types, swaps the icon to
            // match, and then flips passwordVisible so the next tap reverses it.
            if(!passwordVisible){
                binding.secondInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.iconView.setImageResource(R.mipmap.ic_show);
            }else{
                binding.secondInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.iconView.setImageResource(R.mipmap.ic_hide);
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // password text.
            binding.secondInput.setSelection(binding.secondInput.getText().length());
            passwordVisible = !passwordVisible;
        }else if(view.getId()==R.id.first_label){
            // The submit tap is delivered only while updateSubmitButton has enabled firstLabel,
            // because a disabled view performs no click.
            hideKeyboard();
            showLoadingWithMessage("加载中..");
            String url = ApiUrls.bindPhoneUrl;
            RequestParams params = new RequestParams(url);
            // Keys and values are matched by position: phone, passwd and code come from the first,
            // second and third inputs, each trimmed.
            addEncryptedParams(params, new String[]{"phone", "passwd", "code"}, new String[]{SearchTextHelper.getTrimmedText(binding.firstInput),SearchTextHelper.getTrimmedText(binding.secondInput),SearchTextHelper.getTrimmedText(binding.thirdInput)});
            // The anonymous TypeToken subclass keeps the generic type BRes<DataStrBean> at runtime
            // for Gson parsing; the activity is passed twice to the callback constructor along
            // with the request URI.
            x.http().post(params, new UserBindMobileCallback(this, this, params.getUri(), new TypeToken<BRes<DataStrBean>>() {
            }));
        }
    }

    /**
     * Static, so the watchers call it with the outer activity. Example: with phone 11, code 4 and
     * password 5 characters, passwordValid is false, so firstLabel is disabled and gets the
     * disabled background.
     */
    public static void updateSubmitButton(UserBindMobileActivity activity) {
        if (activity.phoneValid && activity.codeValid && activity.passwordValid) {
            activity.binding.firstLabel.setEnabled(true);
            activity.binding.firstLabel.setBackgroundResource(R.drawable.bg_submit_button);
        } else {
            activity.binding.firstLabel.setEnabled(false);
            activity.binding.firstLabel.setBackgroundResource(R.drawable.bg_submit_button_disabled);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the code manager's countdown so that it stops once the activity is destroyed.
        codeManager.cancelCountdown();
    }
}

/*
 * Screen where the user enters cash-back collection details: an account type picked from two
 * options, an account number, a contact name and a phone. onCreate binds the layout by hand and
 * makes the activity the click listener for all four controls; onClick then routes each tap by
 * view id. Submitting checks the fields in order, shows a loading message and posts encrypted
 * parameters, leaving the reply to SubmitResultCallback.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash;

import com.melsano.tbxapp.R;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.content_party.SearchTextHelper;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;
import com.melsano.tbxapp.widget.CustomEditText;

import androidx.viewbinding.ViewBindings;

import org.xutils.http.RequestParams;

import api.ApiUrls;

import ui.binding.CollectionInfoBinding;

import app.util2.ToastUtil;

/**
 * description:提交领取返现信息
 */
public class SubmitCollectionInfoActivity extends BActivity implements View.OnClickListener {

    /**
     * No extras are passed, so all starting state comes from the defaults set in onCreate.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SubmitCollectionInfoActivity.class));
    }
    public static final int FLAG_NONE = 0;
    public CollectionInfoBinding binding;
    /**
     * Sent as the "type" parameter; the empty string means nothing is chosen and is rejected on
     * submit, though onCreate replaces it with "1".
     */
    public String accountType = "";// "1" or "2", set by the two type options

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root must be a RelativeLayout because it is cast to one
        // below.
        View root = getLayoutInflater().inflate(R.layout.activity_submit_collection_info, null, false);
        // bind the layout's views; the id of the first missing one is reported
        int missingId = R.id.edtMobile;
        CustomEditText phoneInput = (CustomEditText) ViewBindings.findChildViewById(root, R.id.edtMobile);
        if (phoneInput != null) {
            missingId = R.id.edtName;
            CustomEditText contactInput = (CustomEditText) ViewBindings.findChildViewById(root, R.id.edtName);
            if (contactInput != null) {
                missingId = R.id.edtZh;
                CustomEditText accountInput = (CustomEditText) ViewBindings.findChildViewById(root, R.id.edtZh);
                if (accountInput != null) {
                    missingId = R.id.imgBack;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
                    if (backButton != null) {
                        missingId = R.id.linearLayout;
                        // The linear layout, relative layout and title are only checked for
                        // presence and are not kept in the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout) != null) {
                            missingId = R.id.relativeLayout;
                            if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.relativeLayout) != null) {
                                missingId = R.id.tvSingTitle;
                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tvSingTitle) != null) {
                                    missingId = R.id.tvSubmit;
                                    TextView submitButton = (TextView) ViewBindings.findChildViewById(root, R.id.tvSubmit);
                                    if (submitButton != null) {
                                        missingId = R.id.tvWx;
                                        TextView typeTwoOption = (TextView) ViewBindings.findChildViewById(root, R.id.tvWx);
                                        if (typeTwoOption != null) {
                                            missingId = R.id.tvZfb;
                                            TextView typeOneOption = (TextView) ViewBindings.findChildViewById(root, R.id.tvZfb);
                                            if (typeOneOption != null) {
                                                RelativeLayout layout = (RelativeLayout) root;
                                                binding = new CollectionInfoBinding(layout, phoneInput, contactInput, accountInput, backButton, submitButton, typeTwoOption, typeOneOption);
                                                // The content view is set only after every required
                                                // view is found.
                                                setContentView(layout);

                                                binding.backButton.setOnClickListener(this);
                                                binding.submitButton.setOnClickListener(this);
                                                binding.typeOneOption.setOnClickListener(this);
                                                binding.typeTwoOption.setOnClickListener(this);

                                                // Defaults to the first option, so a submit without
                                                // tapping an option still sends type "1"; the
                                                // selected states are set to match.
                                                accountType = "1";
                                                binding.typeOneOption.setSelected(true);
                                                binding.typeTwoOption.setSelected(false);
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View v) {
        // Compares against the bound views' ids, so every branch needs the binding that onCreate
        // sets.
        int id = v.getId();
        if(id == binding.backButton.getId()){
            finish();
        }else if(id == binding.submitButton.getId()){
            // Checks run in the order type, account, contact name, phone; the first empty one
            // shows its toast and stops the submit. Because the text is trimmed, an input of only
            // spaces counts as empty.
            if(TextUtils.isEmpty(accountType)){
                ToastUtil.show("请选择账户类型");
                return;
            }
            if(TextUtils.isEmpty(binding.accountInput.getText().toString().trim())){
                ToastUtil.show("请输入收款账户");
                return;
            }
            if(TextUtils.isEmpty(binding.contactInput.getText().toString().trim())){
                ToastUtil.show("请输入联系人姓名");
                return;
            }
            if(TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())){
                ToastUtil.show("请输入联系人电话");
                return;
            }
            showLoadingWithMessage("加载中..");
            RequestParams requestParams = new RequestParams(ApiUrls.signInsertInfoUrl);
            // Keys and values are parallel arrays matched by position: type gets accountType,
            // card_no the account, phone the phone input and contact the name. This differs from
            // the order of the checks above.
            addEncryptedParams(requestParams,
                    new String[]{"type", "card_no", "phone", "contact"},
                    new String[]{accountType, SearchTextHelper.getTrimmedText(binding.accountInput), SearchTextHelper.getTrimmedText(binding.phoneInput), SearchTextHelper.getTrimmedText(binding.contactInput)});
            // The reply is parsed as BRes wrapping DataStrBean, and SubmitResultCallback receives
            // this activity so it can open its follow-up dialog.
            org.xutils.x.http().post(requestParams,
                    new SubmitResultCallback(this, SubmitCollectionInfoActivity.this, requestParams.getUri(),
                            new TypeToken<BRes<DataStrBean>>() {
                            }));
        }else if(id == binding.typeOneOption.getId()){
            // Selecting one option clears the other, so just one appears selected and accountType
            // follows it: option one sends "1" and option two sends "2".
            binding.typeOneOption.setSelected(true);
            binding.typeTwoOption.setSelected(false);
            accountType = "1";
        }else if(id == binding.typeTwoOption.getId()){
            binding.typeOneOption.setSelected(false);
            binding.typeTwoOption.setSelected(true);
            accountType = "2";
        }
    }
}

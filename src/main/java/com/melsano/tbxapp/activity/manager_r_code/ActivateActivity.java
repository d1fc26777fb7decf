/*
 * Lets the user enter a redemption code and activate it over the network. onCreate binds the title
 * bar, code input and activate button by hand, sets the title and click handling, and creates
 * activationApi last, before any click can reach onClick. A click on tvActivate checks for
 * non-empty text and sends it through activationApi.activateCode. On success it opens
 * ActivateSuccessActivity and closes this page; on failure it only shows a toast.
 */
package com.melsano.tbxapp.activity.manager_r_code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.ToastUtil;
import network2.RequestCallback;
import ui.binding.ItemDualIconBinding;
import ui.binding.SearchBarBinding;
import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_r_code.bean.CodeActivitySuccessBean;
import com.melsano.tbxapp.activity.manager_r_code.http.HttpRCManager;

/**
 * 激活兑换码-兑换验证
 */
public class ActivateActivity extends BActivity implements View.OnClickListener {

    public static final int NO_ID = 0;
    /**
     * Empty subclass that fixes the result type to Object, so an anonymous instance can override
     * onResult and onFailure at the call site.
     */
    public static class ActivateListener extends RequestCallback<Object> {}
    public HttpRCManager activationApi;
    public SearchBarBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_acticate_code, null, false);
        // missingId tracks the view being looked up, so the exception at the end names the first
        // one missing; if appPar is found but edtCode is not, it reports edtCode.
        int missingId = R.id.appPar;
        View titleView = ViewBindings.findChildViewById(rootView, R.id.appPar);
        if (titleView != null) {
            ItemDualIconBinding titleBinding = ItemDualIconBinding.bind(titleView);
            missingId = R.id.edtCode;
            EditText inputText = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtCode);
            if (inputText != null) {
                missingId = R.id.tvActivate;
                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvActivate);
                if (hintText != null) {
                    RelativeLayout layout = (RelativeLayout) rootView;
                    binding = new SearchBarBinding(layout, titleBinding, inputText, hintText);
                    setContentView(layout);

                    //标题设置
                    binding.searchLayout.subtitleText.setText("激活兑换码");

                    //点击事件
                    binding.searchLayout.leftIcon.setOnClickListener(this);
                    // The back icon and the activate text both use this activity as listener;
                    // onClick tells them apart by view id.
                    binding.hintText.setOnClickListener(this);

                    /*
                        注册网络请求
                     */
                    activationApi = new HttpRCManager(this);
                    return;
                }
            }
        }
        // Reached only when a lookup above returned null, since the success path returns earlier.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvActivate) {//验证
            // TextUtils.isEmpty checks length only, so a code made of spaces passes this check and
            // is sent.
            if (TextUtils.isEmpty(binding.inputText.getText().toString())) {
                ToastUtil.show("请输入激活码");
                return;
            }
            activationApi.activateCode(binding.inputText.getText().toString(), new ActivateListener() {
                @Override
                public void onResult(Object result) {
                    // The cast assumes the manager delivers a CodeActivitySuccessBean; any other
                    // type throws ClassCastException here.
                    CodeActivitySuccessBean successBean = (CodeActivitySuccessBean) result;
                    ToastUtil.show("激活成功");
                    //创建意图，并跳转
                    Context context = currentActivity;
                    int flags = ActivateSuccessActivity.NO_ID;
                    Intent intent = new Intent(context, ActivateSuccessActivity.class);
                    // The success page is started before this one finishes, so going back from it
                    // skips the code entry screen.
                    context.startActivity(intent);
                    finish();
                }

                @Override
                public void onFailure(String errMessage) {
                    ToastUtil.show("激活失败，请练习客服");
                }
            });
        }
        // A separate if rather than else-if; the ids differ, so at most one branch runs per click.
        if (id == R.id.imgBack) {//返回
            finish();
        }
    }
}

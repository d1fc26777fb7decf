/*
 * Shows the activation success screen and refreshes the account data right away. onCreate binds
 * the header and three text views by hand, then shows a loading message and posts an encrypted
 * request to the account info URL through xUtils. ActivateSuccessCallback receives the response,
 * with UserInfoTypeToken giving Gson the BRes<UserInfoModel> type to parse. A click either closes
 * the page, announces the activation on the default EventBus before closing, or opens the members
 * page before closing.
 */
package com.melsano.tbxapp.activity.manager_r_code;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import api.ApiUrls;
import com.melsano.tbxapp.listener.ActivationEvent;
import ui.binding.ItemDualIconBinding;
import ui.binding.TitleHeaderBinding;
import androidx.viewbinding.ViewBindings;

import com.melsano.tbxapp.R;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_member.MembersActivity;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 激活/兑换成功界面
 */
public class ActivateSuccessActivity extends BActivity implements View.OnClickListener {


    public static final int NO_ID = 0;
    public TitleHeaderBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_acticate_success, null, false);
        // missingId follows each lookup so the final exception names the first absent view, such
        // as tvCkVip when the header and tvActivate exist.
        int missingId = R.id.appPar;
        View titleView = ViewBindings.findChildViewById(rootView, R.id.appPar);
        if (titleView != null) {
            ItemDualIconBinding headerBinding = ItemDualIconBinding.bind(titleView);
            missingId = R.id.tvActivate;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvActivate);
            if (titleText != null) {
                missingId = R.id.tvCkVip;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCkVip);
                if (subtitleText != null) {
                    missingId = R.id.tvHintMsg;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHintMsg);
                    if (messageText != null) {
                        RelativeLayout layout = (RelativeLayout) rootView;
                        binding = new TitleHeaderBinding(layout, headerBinding, titleText, subtitleText, messageText);
                        setContentView(layout);

                        //标题设置
                        binding.headerBinding.subtitleText.setText("激活兑换码");
                        //点击事件
                        binding.headerBinding.leftIcon.setOnClickListener(this);
                        // titleText is the tvActivate view, so its clicks reach the event branch
                        // in onClick.
                        binding.titleText.setOnClickListener(this);
                        binding.subtitleText.setOnClickListener(this);

                        //UI设置
                        showLoadingWithMessage("正在同步用户信息..");
                        //重新拉取用户信息
                        String url = ApiUrls.accountInfoUrl;
                        RequestParams params = new RequestParams(url);
                        // Both arrays are empty, so no page-specific fields are passed to
                        // addEncryptedParams.
                        addEncryptedParams(params, new String[]{}, new String[]{});
                        //执行请求
                        x.http().post(params, new ActivateSuccessCallback(this, this, params.getUri(), new UserInfoTypeToken()));
                        return;
                    }
                }
            }
        }
        // Only reached when a lookup failed, since the success path returns before here.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBack) {//返回
            finish();
        }

        if (id == R.id.tvActivate) {//发送激活事件并返回
            // Subscribers of ActivationEvent on the default EventBus hear of the activation before
            // this page finishes.
            org.greenrobot.eventbus.EventBus.getDefault().post(new ActivationEvent());
            finish();
        }

        if (id == R.id.tvCkVip) {//打开会员页
            // Opens the members page and closes this one, so back does not return here.
            MembersActivity.startForAction(this);
            finish();
        }
    }
}

/*
 * Receives WeChat SDK callbacks and runs the WeChat login chain. handleIntent dispatches to
 * onResp. A share result closes the activity. A successful auth result exchanges the returned code
 * for an access token, and WXEntryTokenCallback handles the reply, storing unionId and calling
 * requestUserInfo. That method fetches the profile, shows a progress dialog, and posts the login
 * fields to the app's login endpoint, with the result going to WXUserInfoCallback. A failure at
 * the auth, token or profile step finishes the activity.
 */
package com.melsano.tbxapp.wxapi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.user_mine.bean.WxUserInfoModel;

import api.ApiUrls;
import dialog.ProgressDialogHelper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import app.util2.JsonUtils;

public class WXEntryActivity extends BActivity implements IWXAPIEventHandler {

    public static final int DEFAULT_CODE = 0;
    /**
     * WXEntryTokenCallback sets this before it calls requestUserInfo, whose success handler sends
     * it as the unionid login field.
     */
    public String unionId = "";

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK reads the launching intent and calls onReq or onResp on this handler.
        App.instance.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent instead of the one that first started a
        // reused activity.
        setIntent(intent);
        App.instance.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        JsonUtils.logObject(baseResp);
        int errorCode = baseResp.errCode;
        // A share result needs no further work, so the activity just closes.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX)
        {
            finish();
        }
        else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH)
        {
            // Any auth result other than ERR_OK closes the activity without making a network
            // request.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK)
            {
                // The one-time auth code is exchanged for an access token at the OAuth2
                // access_token endpoint, using the app id and secret held on App.
                String code = ((SendAuth.Resp) baseResp).code;
                String urlToken = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                        "appid=" + App.instance.wechatAppId+
                        "&secret="+ App.instance.wechatSecret+
                        "&code=" + code+
                        "&grant_type=authorization_code" ;

                RequestParams params=new RequestParams(urlToken);
                params.addHeader("Accept", "image/gif.image/jpeg.*/*");
                // WXEntryTokenCallback receives the reply and continues the chain.
                x.http().post(params, new WXEntryTokenCallback(this));
            } else
            {
                finish();
            }
        }
    }

    /**
     * 获取用户信息
     */
    public final void requestUserInfo(String accessToken, String openid) {

        String uri = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid;

        RequestParams params=new RequestParams(uri);
        params.addHeader("Accept", "image/gif.image/jpeg.*/*");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                JsonUtils.logJsonString(JsonUtils.formatJson(s));
                // The dialog is stored in the shared ProgressDialogHelper.dialog field so that
                // WXUserInfoCallback can close it through ProgressDialogHelper.dismiss. It has no
                // dimming, can be cancelled with back, and cannot be dismissed by a touch outside.
                ProgressDialogHelper.dialog = new ProgressDialog(WXEntryActivity.this, ProgressDialog.THEME_HOLO_LIGHT);
                ProgressDialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ProgressDialogHelper.dialog.getWindow().getAttributes().dimAmount = 0.0F;
                ProgressDialogHelper.dialog.setCanceledOnTouchOutside(false);
                ProgressDialogHelper.dialog.setCancelable(true);
                ProgressDialogHelper.dialog.setMessage("加载中..");
                ProgressDialogHelper.dialog.show();
                // The parsed profile supplies the openid, nickname, avatar URL and sex for the
                // login request.
                WxUserInfoModel json = App.instance.gson.fromJson(s, WxUserInfoModel.class);
                RequestParams params = new RequestParams( ApiUrls.loginUrl);
                // Names and values are matched by index, so both arrays must keep the same order
                // and length. Here type is fixed at "3", and unionid comes from the unionId field.
                currentActivity.addEncryptedParams( params, new String[]{
                                "type",
                                "openid",
                                "nickname",
                                "image",
                                "unionid",
                                "sex"
                        }, new String[]{
                                "3",
                                json.getOpenid(),
                                json.getNickname(),
                                json.getHeadimgurl()  ,
                                unionId,
                                json.getSex()
                        });
                // WXUserInfoCallback decodes the reply as BRes<UserInfoModel> through
                // UserInfoTypeToken, and it finishes this activity.
                x.http().post(params, new WXUserInfoCallback(WXEntryActivity.this, WXEntryActivity.this, params.getUri(), new UserInfoTypeToken()));
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // A failed profile request closes the activity.
                finish();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}

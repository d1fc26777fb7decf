/*
 * loadServiceList shows a loading message, posts an encrypted request and hands the reply to
 * ListCallback. ListCallback opens a single entry directly or shows a picker whose taps call back
 * into openChat. The held Context must be a BActivity, because loading casts it.
 */
package com.melsano.tbxapp.utils.kf;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.Lists;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.utils.bean.KfItemBean;

import org.xutils.http.RequestParams;
import org.xutils.x;

import api.ApiUrls;
import app.util2.ToastUtil;

/**
 * Loads the customer service list and opens a WeChat customer service chat.
 */
public final class CustomerServiceManager
        extends ContextHolder {

    public CustomerServiceManager(Context context) {
        super(context);
    }

    public final void openChat(String corpId, String url) {
        // Without WeChat installed, the user gets a toast and no request is sent.
        if (!AppInstallChecker.isWeChatInstalled(context)) {
            ToastUtil.show("请安装微信");
            return;
        }

        // minimum WeChat API level that can open a customer service chat
        if (App.instance.getWxApi()
                .getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = corpId;
            req.url = url;
            App.instance.getWxApi().sendReq(req);
        }
    }

    public final void loadServiceList() {
        ((BActivity) context).showLoadingWithMessage("加载中..");
        System.currentTimeMillis();
        RequestParams params = new RequestParams(ApiUrls.customerServiceUrl);
        ((BActivity) context).addEncryptedParams(params, new String[]{}, new String[]{});

        // The anonymous TypeToken subclass keeps the full generic reply type available at runtime
        // for parsing.
        ListCallback cb = new ListCallback(this, context, params.getUri(),
                new TypeToken<BRes<Lists<KfItemBean>>>() {
                });
        x.http().post(params, cb);
    }
}

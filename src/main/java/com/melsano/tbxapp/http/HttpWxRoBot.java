/*
 * Posts a text alert to a single group-chat webhook, prefixed with a header naming the app,
 * channel, version, environment and current user. The header values come from field initializers
 * that run when the object is built, so reused instances keep the first timestamp and user. The
 * send is fire-and-forget, and errors are only logged.
 */
package com.melsano.tbxapp.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.bean.WxSendMsgBean;
import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.utils.TimeUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 发送文本消息到企业微信群机器人
 */
public class HttpWxRoBot {

    private Context context;
    private String WX_JQR_NEW = api.ApiUrls.at("https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_WEBHOOK_KEY");

    String time = TimeUtils.dateLong(System.currentTimeMillis());
    String appName = "小学英语";
    String appChannel = App.getInstance().getChannelName();
    String appV = App.getInstance().getAppVersionName();
    /**
     * A base URL containing "dev" is labelled as the test environment, and any other as
     * production.
     */
    String hj = Api.BASE_URL.contains("dev") ? "测试环境" : "正式环境";
    /**
     * Prefers the stored nickname and falls back to the stored phone when the nickname is null or
     * empty, since TextUtils.isEmpty covers both.
     */
    String currentUser = TextUtils.isEmpty(SpUtils.getNickname()) ?
            SpUtils.getPhone() : SpUtils.getNickname();

    public HttpWxRoBot(Context context) {
        this.context = context;
    }

    public void httpPostWxMsg(String msg) {
        // No line break precedes the environment label here, so version "1.0" on a test build
        // yields "...-1.0环境：测试环境" on a single line.
        final String content = time
                .concat("\n").concat(appName)
                .concat("-").concat(appChannel)
                .concat("-").concat(appV)
                .concat("环境：").concat(hj)
                .concat("\n").concat("用户：").concat(currentUser)
                .concat("\n").concat(msg);
        LogUtil.d("LogUtil", LogUtil.json(content));

        RequestParams params = new RequestParams(WX_JQR_NEW);

        WxSendMsgBean params_body = new WxSendMsgBean();
        params_body.setMsgtype("text");
        WxSendMsgBean.TextBean textBean = new WxSendMsgBean.TextBean();
        textBean.setContent(content);
        params_body.setText(textBean);

        params.setAsJsonContent(true);
        // The bean is serialized with Gson and sent as the JSON request body.
        params.setBodyContent(new Gson().toJson(params_body));

        // Only onError acts, logging the exception text; the other callbacks are empty.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtil.e("LogUtil", ex.toString(), "");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}

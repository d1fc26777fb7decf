/*
 * Posts a text alert to one of two group-chat webhooks, one per method, headed with the app build,
 * environment and user. The header values are instance fields evaluated once at construction, so
 * the timestamp and user id reflect when the object was built, not when it sends. Each method
 * builds the same text, wraps it in a WxSendMsgBean with msgtype "text" and posts it as JSON. Only
 * failures are logged.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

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
public class HttpWxBotViVoHonor {

    private Context context;
    /**
     * Target of httpPostWxMsg; httpPostWxMsgHonor uses the next field, and the two methods differ
     * only in which URL they post to.
     */
    private String WX_JQR_NEW = api.ApiUrls.at("https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_WEBHOOK_KEY_VIVO");
       private String WX_JQR_HONOR = api.ApiUrls.at("https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_WEBHOOK_KEY_HONOR");

    /**
     * Evaluated at construction: an instance reused for several sends stamps every message with
     * the same time.
     */
    String time = TimeUtils.dateLong(System.currentTimeMillis());
    String appName = "小学英语同步学";
    String appChannel = App.getInstance().getChannelName();
    String appV = App.getInstance().getAppVersionName();
    /**
     * Any base URL containing "dev" is labelled as the test environment; every other URL is
     * labelled as production.
     */
    String hj = Api.BASE_URL.contains("dev") ? "测试环境" : "正式环境";
    /**
     * Read once at construction; a login or logout after that is not reflected in later messages.
     */
    String id = SpUtils.getUserId();

    public HttpWxBotViVoHonor(Context context) {
        this.context = context;
    }

    public void httpPostWxMsg(String msg) {
        // With msg "crash", the text is: time line, then "小学英语同步学-channel-version", "环境：正式环境" on a
        // production build, "用户：" plus the id, and "crash", each on its own line.
        final String content = time
                .concat("\n").concat(appName)
                .concat("-").concat(appChannel)
                .concat("-").concat(appV)
                .concat("\n").concat("环境：").concat(hj)
                .concat("\n").concat("用户：").concat(id)
                .concat("\n").concat(msg);
        LogUtil.d("LogUtil", LogUtil.json(content));

        RequestParams params = new RequestParams(WX_JQR_NEW);

        WxSendMsgBean params_body = new WxSendMsgBean();
        params_body.setMsgtype("text");
        WxSendMsgBean.TextBean textBean = new WxSendMsgBean.TextBean();
        textBean.setContent(content);
        params_body.setText(textBean);

        // Marks the body string to be sent as a raw JSON request body instead of form fields.
        params.setAsJsonContent(true);
        params.setBodyContent(new Gson().toJson(params_body));

        // Fire-and-forget: success, cancel and finish do nothing, and only errors reach the log.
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

    public void httpPostWxMsgHonor(String msg) {
        // Builds exactly the same text as httpPostWxMsg; only the target webhook differs.
        final String content = time
                .concat("\n").concat(appName)
                .concat("-").concat(appChannel)
                .concat("-").concat(appV)
                .concat("\n").concat("环境：").concat(hj)
                .concat("\n").concat("用户：").concat(id)
                .concat("\n").concat(msg);
        LogUtil.d("LogUtil", LogUtil.json(content));

        RequestParams params = new RequestParams(WX_JQR_HONOR);

        WxSendMsgBean params_body = new WxSendMsgBean();
        params_body.setMsgtype("text");
        WxSendMsgBean.TextBean textBean = new WxSendMsgBean.TextBean();
        textBean.setContent(content);
        params_body.setText(textBean);

        params.setAsJsonContent(true);
        params.setBodyContent(new Gson().toJson(params_body));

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

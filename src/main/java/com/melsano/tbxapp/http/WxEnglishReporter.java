/*
 * Posts a plain-text report to a chat webhook, prefixed with a header naming the app, channel,
 * version, server environment and user. The header values are captured once in the constructor, so
 * every sendReport call on one instance carries the same timestamp and user.
 */
package com.melsano.tbxapp.http;

import android.text.TextUtils;

import app.util2.DateUtils;
import app.util2.JsonUtils;
import app.util2.UserPrefs;

import api.ApiUrls;

import com.google.gson.Gson;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.bean.WxSendMsgBean;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class WxEnglishReporter {
    
    public final String appName = "小学英语";
    public final String appKey;
    public final String versionName;
    public final String environment;
    public final String userName;
    public final String timestamp;
    
    public WxEnglishReporter() {
        // The timestamp is taken at construction, not at send time; create a new reporter to stamp
        // a later report.
        this.timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
        this.appKey = App.instance.channel;
        this.versionName = App.instance.packageInfo == null ? "" : App.instance.packageInfo.versionName;
        // Any base URL containing "dev" counts as the test environment; all others count as
        // production.
        this.environment = ApiUrls.apiBaseUrl.contains("dev") ? "测试环境" : "正式环境";
        // Falls back to the stored phone when nick_name is empty.
        this.userName = TextUtils.isEmpty(UserPrefs.getStringPref("nick_name")) ? UserPrefs.getStringPref("phone") : UserPrefs.getStringPref("nick_name");
    }
    
    // sendText
    public void sendReport(final String text) {
        // Example: text "x" gives the timestamp line, then "小学英语-channel-version环境：正式环境", then
        // "用户：name", then "x". Here the environment shares the version's line.
        String content = timestamp + "\n"
                + appName + "-" + appKey + "-" + versionName + "环境："
                + environment + "\n"
                + "用户：" + userName + "\n"
                + text;
        JsonUtils.logJsonString(content);
        
        String requestUrl = api.ApiUrls.at("https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_WEBHOOK_KEY");
        RequestParams params = new RequestParams(requestUrl);
        WxSendMsgBean object = new WxSendMsgBean();
        object.setMsgtype("text");
        WxSendMsgBean.TextBean textBean = new WxSendMsgBean.TextBean();
        textBean.setContent(content);
        object.setText(textBean);
        // The body is the Gson JSON of the bean with msgtype "text". It is sent as JSON content,
        // and the callback ignores the reply.
        params.setAsJsonContent(true);
        params.setBodyContent(new Gson().toJson(object));
        x.http().post(params, new WxEnglishReporterCallback());
    }
}

/*
 * Posts a plain-text report to a chat webhook, following the same flow as the English reporter. It
 * uses a different app label, puts the environment on its own line and identifies the user by the
 * stored userId. The header values are fixed at construction.
 */
package com.melsano.tbxapp.http;

import app.util2.DateUtils;
import app.util2.JsonUtils;
import app.util2.UserPrefs;

import api.ApiUrls;

import com.google.gson.Gson;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.bean.WxSendMsgBean;

import org.xutils.http.RequestParams;
import org.xutils.x;

public final class WxStudyReporter {
    
    public final String appName = "小学英语同步学";
    public final String appKey;
    public final String versionName;
    public final String environment;
    public final String userId;
    public final String timestamp;
    
    public WxStudyReporter() {
        // Captured once, so every report sent from this instance shows the creation time.
        this.timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
        this.appKey = App.instance.channel;
        this.versionName = App.instance.packageInfo == null ? "" : App.instance.packageInfo.versionName;
        this.environment = ApiUrls.apiBaseUrl.contains("dev") ? "测试环境" : "正式环境";
        // Unlike the nickname-or-phone choice in the English reporter, the stored userId is used
        // with no fallback.
        this.userId = UserPrefs.getStringPref("userId");
    }
    
    // sendText
    public void sendReport(final String text) {
        // Example: text "x" gives the timestamp, "小学英语同步学-channel-version", "环境：正式环境", "用户：id" and
        // "x" on five lines.
        String content = timestamp + "\n"
                + appName + "-" + appKey + "-" + versionName + "\n"
                + "环境：" + environment + "\n"
                + "用户：" + userId + "\n"
                + text;
        JsonUtils.logJsonString(content);
        
        String requestUrl = api.ApiUrls.at("https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_WEBHOOK_KEY");
        RequestParams params = new RequestParams(requestUrl);
        WxSendMsgBean object = new WxSendMsgBean();
        object.setMsgtype("text");
        WxSendMsgBean.TextBean textBean = new WxSendMsgBean.TextBean();
        textBean.setContent(content);
        object.setText(textBean);
        // The Gson JSON of the bean with msgtype "text" is posted as JSON content; the callback
        // ignores the reply.
        params.setAsJsonContent(true);
        params.setBodyContent(new Gson().toJson(object));
        x.http().post(params, new WxStudyReporterCallback());
    }
}

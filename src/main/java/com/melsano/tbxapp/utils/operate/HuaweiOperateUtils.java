/*
 * Reports a conversion event to the Huawei connect API through three chained asynchronous
 * requests, and runs only when the channel name is "huawei". getHuaweiToken gets a
 * client-credentials access token. getHuaweiCallBack then asks the app's own server for the
 * callback value tied to the device OAID. getHuaweiActivate posts the activation record using
 * both. Each step starts only on the previous step's success, and an error only logs and ends the
 * chain, so the caller never gets a result. The stored Context must be a BActivity, because Gson
 * and parameter setup go through it.
 */
package com.melsano.tbxapp.utils.operate;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.Api;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.bean.HuaWeiCallBackBean;
import com.melsano.tbxapp.bean.HuaWeiTokenBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.http.manager.XCBack;
import com.melsano.tbxapp.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HuaweiOperateUtils {

    public HuaweiOperateUtils(Context context) {
        this.context = context;
    }

    private Context context;
    /**
     * The client id and secret go in the token request body, and the id is sent again as a header
     * on the activation request.
     */
    private String huaweiClientId = "YOUR_HUAWEI_CLIENT_ID";
    private String huaweiClientSecret = "YOUR_HUAWEI_CLIENT_SECRET";


    /**
     * 获取华为token后上报转化事件
     *
     * @param actionType 转化事件类型
     */
    public void getHuaweiToken(final String actionType) {
        // For any other channel the method does nothing, so it is safe to call from shared code
        // paths.
        if ("huawei".equals(App.getInstance().getChannelName())) {

            RequestParams requestParams = new RequestParams("https://connect-api.cloud.huawei.com/api/oauth2/v1/token");
            Map<String, String> map = new HashMap<>();
            // In the OAuth2 client_credentials grant the token is issued to the app itself from
            // its id and secret, with no user sign-in involved.
            map.put("grant_type", "client_credentials");
            map.put("client_id", huaweiClientId);
            map.put("client_secret", huaweiClientSecret);
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(((BActivity) context).gson().toJson(map));
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.d("LogUtil", LogUtil.json(result));
                    // A new Gson parses the reply. An empty or missing access_token ends the chain
                    // without a log entry, so no activation is sent.
                    HuaWeiTokenBean huaWeiTokenBean = new Gson().fromJson(result, HuaWeiTokenBean.class);
                    if (!TextUtils.isEmpty(huaWeiTokenBean.getAccess_token())) {
                        getHuaweiCallBack(huaWeiTokenBean.getAccess_token(), actionType);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Network and HTTP errors are only logged; the chain stops here.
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


    /**
     * Sends the device OAID from App.getOd through BActivity.setParams. On a successful
     * BRes<HuaWeiCallBackBean> reply it passes the callback string on, together with the token and
     * action type.
     */
    private void getHuaweiCallBack(final String token, final String actionType) {
        RequestParams params = new RequestParams(Api.HTTP_HUAWEI_CALLBACK);
        ((BActivity) context).setParams(params, new String[]{"oaid"}, new String[]{App.getInstance().getOd()});
        x.http().post(params, new XCBack<HuaWeiCallBackBean>(context, params.getUri(), new TypeToken<BRes<HuaWeiCallBackBean>>() {
        }) {
            @Override
            public void onRequestSuccess(HuaWeiCallBackBean data) {
                LogUtil.d("LogUtil", LogUtil.json(data));
                getHuaweiActivate(token, data.getCallback(), actionType);
            }

            @Override
            public void onRequestError(String msg) {
                LogUtil.e("LogUtil", msg, "");
            }
        });
    }


    /**
     * Builds the activation body from the app id, OAID as both device id type and value, the
     * current time in milliseconds as actionTime, the action type and the server's callback
     * string. It is sent as JSON with a Bearer token header.
     */
    private void getHuaweiActivate(String token, String callBack, String actionType) {
        RequestParams requestParams = new RequestParams("https://connect-api.cloud.huawei.com/api/datasource/v1/track/activate");
        // Forms "Bearer " followed by the token, with a single space, as the OAuth2 bearer scheme
        // requires.
        requestParams.addHeader("Authorization", "Bearer".concat(" ").concat(token));
        requestParams.addHeader("client_id", huaweiClientId);
        requestParams.addHeader("charset", "utf-8");
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_HUAWEI_APP_ID");//应用ID
        map.put("deviceIdType", "OAID");//设备类型
        map.put("deviceId", App.getInstance().getOd());//设备ID，与deviceIdType匹配
        map.put("actionTime", System.currentTimeMillis());//设备产生行为的时间，精确到毫秒
        map.put("actionType", actionType);//转化事件类型
        map.put("callBack", callBack);//服务端返回的callback参数数据
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(((BActivity) context).gson().toJson(map));
        LogUtil.d("LogUtil", LogUtil.json(requestParams.getBodyContent()));
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply is only logged; no success or failure is reported back to whoever
                // started the chain.
                LogUtil.d("LogUtil", LogUtil.json(result));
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

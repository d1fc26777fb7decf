/*
 * Fills an xUtils request with the app's common headers: a time-based token hash, the matching
 * timestamp, the device model, the channel and fixed ids. It also adds the stored `userkey` body
 * field and then the caller's key/value pairs, paired by index.
 */
package com.melsano.tbxapp.http_utils;

import android.content.Context;

import com.melsano.tbxapp.App;
import app.util2.HashUtils;
import com.melsano.tbxapp.utils.SpUtils;
import com.melsano.tbxapp.utils.TimeUtils;

import org.xutils.http.RequestParams;

/**
 * 设置请求参数
 */
public class RequestParamsUtils {
    /**
     * `getParams` reads this buffer and returns a placeholder text while it is null.
     */
    public static StringBuilder requestLog;

    public static void setParams(Context context, RequestParams params, String[] bodyKey, String[] bodyValue) {
        // 禁用cache
        params.setCacheMaxAge(0L);

        // 添加上传的参数
        String time = TimeUtils.dateLong(System.currentTimeMillis());
        // The hash covers the same time string that is sent in `C-TIME`, so both headers must come
        // from this one value.
        String token = HashUtils.hash("TOKEN_SALT_PLACEHOLDER" + time);
        params.addHeader("C-TOKEN", token);
        params.addHeader("C-TIME", time);
        params.addHeader("C-IMEI", "");
        params.addHeader("C-PHONE-VERSION", SpUtils.get("system_model"));
        params.addHeader("C-PID", "1");
        params.addHeader("C-CHANNEL", App.getInstance().getChannel_name());
        params.addHeader("C-PACKNAME", "小学英语");

        params.addBodyParameter("userkey", SpUtils.get("userkey"));

        // Keys and values are paired by index, so `bodyValue` must be at least as long as
        // `bodyKey`. Extra values are ignored, and empty arrays leave only `userkey` in the body.
        for (int i = 0; i < bodyKey.length; i++) {
            params.addBodyParameter(bodyKey[i], bodyValue[i]);
        }
    }

    public static String getParams() {
        if (requestLog != null) {
            return requestLog.toString();
        } else {
            return "暂无参数";
        }

    }
}

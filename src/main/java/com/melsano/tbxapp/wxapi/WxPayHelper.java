package com.melsano.tbxapp.wxapi;

import com.melsano.tbxapp.App;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the server's WeChat payment parameters (a JSON object) to the WeChat SDK. The result comes
 * back through WXPayEntryActivity.
 */
public final class WxPayHelper {

    public static void pay(String paymentInfo) {
        try {
            JSONObject json = new JSONObject(paymentInfo);
            PayReq req = new PayReq();
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.packageValue = json.optString("package");
            req.sign = json.optString("sign");
            App.instance.getWxApi().sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

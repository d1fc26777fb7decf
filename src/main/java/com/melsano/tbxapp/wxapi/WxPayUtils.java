package com.melsano.tbxapp.wxapi;

/**
 * The older screens' WeChat payment entry: the same as WxPayHelper (the result comes back through
 * WXPayEntryActivity).
 */
public class WxPayUtils {

    public static void startWxPay(String paymentInfo) {
        WxPayHelper.pay(paymentInfo);
    }
}

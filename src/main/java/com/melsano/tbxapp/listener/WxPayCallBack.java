/*
 * Relays a payment outcome to one static listener. Registering replaces any earlier listener, and
 * setWxPayCallBack drops the outcome when none is registered or after unregistering.
 */
package com.melsano.tbxapp.listener;

public class WxPayCallBack {

    public static OnWxPayCallBackListener listener = null;

    public static void registerOnWxPayCallBackListener(OnWxPayCallBackListener listener) {
        WxPayCallBack.listener = listener;
    }

    public static void unRegisterOnWxPayCallBackListener() {
        WxPayCallBack.listener = null;
    }

    public static void setWxPayCallBack(boolean isSuccess) {
        if (listener != null) {
            listener.onWxPayCallBack(isSuccess);
        }
    }

    public interface OnWxPayCallBackListener {
        public void onWxPayCallBack(boolean isSuccess);
    }
}

/*
 * Base class for helpers that need a screen. It keeps the Context it was built with and forwards
 * loading-dialog, request-parameter and network-check calls to that Context by casting it to
 * BActivity. gson and toaStr instead go to the App instance and CustomToast. Every forwarding
 * method therefore needs the stored Context to be a BActivity, or the cast throws
 * ClassCastException.
 */
package com.melsano.tbxapp.utils.kf;

import android.content.Context;

import com.google.gson.Gson;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.utils.CustomToast;

import org.xutils.http.RequestParams;

public class BaseManager {

    private Context context;

    public Context getContext() {
        return context;
    }

    public BaseManager(Context context){
        this.context = context;
    }

    /**
     * 全局的gson解析
     * @return
     */
    public Gson gson(){
        // Delegates to the Gson held by the App singleton, so all managers parse through the same
        // configured instance.
        return App.getInstance().gson();
    }

    /**
     * Does not touch the stored Context, so it works even when that Context is not a BActivity.
     */
    public void toaStr(String msg){
        CustomToast.show(msg);
    }

    public void showLoading(){
        ((BActivity) context).showLoading();
    }

    public void showLoading(String msg){
        ((BActivity) context).showLoading(msg);
    }

    public void showLoadingChangeTitle(String text){
        ((BActivity) context).showLoadingChangeTitle(text);
    }

    public void dismissLoading(){
        ((BActivity) context).dismissLoading();
    }

    public void dismissLoadingDelay(){
        ((BActivity) context).dismissLoadingDelay();
    }

    public void dismissLoadingDelay(String toast){
        ((BActivity) context).dismissLoadingDelay(toast);
    }

    /**
     * Params设置内容，需要给key和value配一下
     *
     * @param postForm      post的Params
     * @param key           传递对应的key
     * @param value         传递对应的value
     * @param appendMessage 附加信息
     */
    public void setParams(RequestParams postForm, String[] key, String[] value, String appendMessage) {
        ((BActivity) context).setParams(postForm, key, value, appendMessage);
    }

    /**
     * Params设置内容，需要给key和value配一下
     *
     * @param postForm post的Params
     * @param key      传递对应的key
     * @param value    传递对应的value
     */
    public void setParams(RequestParams postForm, String[] key, String[] value) {
        ((BActivity) context).setParams(postForm, key, value);
    }



    /**
     * 网络检测
     * @param context Activity
     * @return
     */
    public boolean isNetConnection(Context context) {
        // The argument is what gets checked, while the stored Context is only the BActivity that
        // performs the check; the two may be different objects.
        return ((BActivity) this.context).isNetConnection(context);
    }
}

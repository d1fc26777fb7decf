/*
 * A string-typed xUtils request callback whose four handlers react to no outcome, for posts where
 * neither the response nor a failure needs handling.
 */
package com.melsano.tbxapp.http;

import org.xutils.common.Callback;

/**
 * 空回调
 */
public final class EmptyStringCallback implements Callback.CommonCallback<String> {
    
    @Override
    public void onSuccess(String result) {
    
    }
    
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ex.toString();
    }
    
    @Override
    public void onCancelled(CancelledException cex) {
    
    }
    
    @Override
    public void onFinished() {
    
    }
}

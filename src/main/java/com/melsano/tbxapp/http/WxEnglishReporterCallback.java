/*
 * A string-typed xUtils callback for the English report posts; none of its handlers reacts to
 * success, failure, cancellation or completion.
 */
package com.melsano.tbxapp.http;

import org.xutils.common.Callback;

/**
 * 空回调
 */
public final class WxEnglishReporterCallback implements Callback.CommonCallback<String> {
    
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

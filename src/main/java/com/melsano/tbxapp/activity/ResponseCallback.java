/*
 * Reply handler for requests whose result is not needed, such as BActivity's tag posts: a
 * successful reply is decoded and the result dropped, while errors, cancellation and completion do
 * nothing.
 */
package com.melsano.tbxapp.activity;

import org.xutils.common.Callback;

import codec.EncodeUtil;

public final class ResponseCallback implements Callback.CommonCallback<String> {
    @Override
    public final void onSuccess(String result) {
        EncodeUtil.decode(result);
    }

    @Override
    public final void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public final void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public final void onFinished() {
    }
}

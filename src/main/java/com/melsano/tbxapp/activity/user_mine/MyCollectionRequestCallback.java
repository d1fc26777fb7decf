/*
 * Handles the response to a collection request by reloading the activity's collection list once
 * the request succeeds.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.CollectResult;

import network2.EncryptedTypedCallback;

public final class MyCollectionRequestCallback extends EncryptedTypedCallback<CollectResult> {
    public final MyCollectionActivity activity;

    public MyCollectionRequestCallback(MyCollectionActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(CollectResult result) {
        // The parsed result is not used; success only triggers a reload, with false passed to
        // loadCollections.
        activity.loadCollections(false);
    }
}

/*
 * Used by HttpAgent.fetchCategories to pass the decoded list of AgentCategoryItemBean entries to
 * the callback's onResult; errors are left to the base class, so the callback's onStart and
 * onFailure are not called from here.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentCategoryItemBean;

import java.util.List;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class CategoryListCallback extends EncryptedTypedCallback<List<AgentCategoryItemBean>> {
    public final RequestCallback callback;

    public CategoryListCallback(Context context, String uri, TypeToken typeToken,
                                RequestCallback callback) {
        super(context, uri, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<AgentCategoryItemBean> data) {
        if (callback != null) {
            callback.onResult(data);
        }
    }

}

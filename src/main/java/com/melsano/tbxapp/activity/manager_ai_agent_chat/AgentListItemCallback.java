/*
 * Delivers a single decoded AgentListItemBean to a RequestCallback through onResult. No error or
 * success hook besides onRequestSuccess is overridden, so onStart and onFailure are never called
 * from this class and a null listener drops the result.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentListItemBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class AgentListItemCallback extends EncryptedTypedCallback<AgentListItemBean> {
    public final RequestCallback listener;

    public AgentListItemCallback(Context context, String uri, TypeToken tbr, RequestCallback callback) {
        super(context, uri, tbr);
        listener = callback;
    }

    @Override
    public void onRequestSuccess(AgentListItemBean data) {
        if (this.listener != null) {
            this.listener.onResult(data);
        }
    }

}

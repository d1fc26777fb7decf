/*
 * Bridges the agent list request to a RequestCallback: a raw success is first handled by the base
 * class and then reported as onStart, a decoded AgentListBean goes to onResult, and a thrown error
 * is reported as onFailure before the base class handles it.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentListBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class AgentListCallback extends EncryptedTypedCallback<AgentListBean> {
    public final RequestCallback listener;

    public AgentListCallback(Context context, String uri, TypeToken tbr, RequestCallback callback) {
        super(context, uri, tbr);
        listener = callback;
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        // onStart fires only after the base class has handled the raw text.
        if (this.listener != null) {
            this.listener.onStart();
        }
    }

    /**
     * Errors go to onFailure, network errors too. A null listener drops both errors and results.
     */
    @Override
    public void onRequestError(String msg) {
        if (this.listener != null) {
            this.listener.onFailure(msg);
        }
    }

    @Override
    public void onError(Throwable err, boolean isOnCallback) {
        if (this.listener != null) {
            // getMessage can return null, so onFailure may receive null here.
            this.listener.onFailure(err.getMessage());
        }
        super.onError(err, isOnCallback);
    }

    @Override
    public void onRequestSuccess(AgentListBean data) {
        if (this.listener != null) {
            this.listener.onResult(data);
        }
    }

}

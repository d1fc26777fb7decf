/*
 * Builds and posts the two encrypted requests of the agent screens: a paged agent list for one
 * category and the full category list. Parameters go through the activity's addEncryptedParams as
 * parallel key and value arrays, and each request is posted with a callback class that turns the
 * response into RequestCallback events.
 */
package com.melsano.tbxapp.activity.manager_ai_agent_chat;

import android.content.Context;

import com.melsano.tbxapp.activity.BActivity;
import com.melsano.tbxapp.activity.manager_ai_agent_chat.bean.AgentCategoryItemBean;

import java.util.List;

import api.ApiUrls;
import network2.RequestCallback;

import org.xutils.HttpManager;
import org.xutils.http.RequestParams;
import org.xutils.x;

public final class HttpAgent {
    public final Context context;
    public final BActivity activity;

    public HttpAgent(Context context) {
        this.context = context;
        // The context must be a BActivity, otherwise this cast throws ClassCastException at
        // construction.
        this.activity = (BActivity) context;
    }

    public final void fetchAgentList(String categoryId, int page, RequestCallback callback) {
        RequestParams params = new RequestParams(ApiUrls.zntListsUrl);
        String[] keys = new String[]{"category_id", "is_top", "page", "limit"};
        // Values line up with keys by index: is_top is sent empty and limit is fixed, so page 2 is
        // sent as "2" with limit "100".
        String[] values = new String[]{categoryId, "", String.valueOf(page), String.valueOf(100)};
        activity.addEncryptedParams(params, keys, values);
        HttpManager manager = x.http();
        manager.post(params, new AgentListCallback(context, params.getUri(), new AgentListToken(), callback));
    }

    public final void fetchCategories(RequestCallback<List<AgentCategoryItemBean>> callback) {
        RequestParams params = new RequestParams(ApiUrls.zntCategoryUrl);
        String[] keys = new String[]{};
        String[] values = new String[]{};
        activity.addEncryptedParams(params, keys, values);
        HttpManager manager = x.http();
        manager.post(params, new CategoryListCallback(context, params.getUri(), new AgentCategoryListToken(), callback));
    }
}

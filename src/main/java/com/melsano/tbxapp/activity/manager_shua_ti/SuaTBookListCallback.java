/*
 * Fills the version list of a SuaTActivity after the version request succeeds. When the reply
 * holds at least one version, it selects the first one, stores its id as versionId and starts
 * loading that version's books.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.IdNameBean;

import java.util.List;

import network2.EncryptedTypedCallback;

public final class SuaTBookListCallback extends EncryptedTypedCallback<List<IdNameBean>> {
    public final SuaTActivity activity;

    public SuaTBookListCallback(SuaTActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(String url, String msg, List<IdNameBean> data) {
        activity.subjectAdapter.setItems(data);
        // For an empty list no version is selected and no book request is made, so the book list
        // stays as it was.
        if (data.size() > 0) {
            activity.subjectAdapter.selectItem(0);
            activity.versionId = data.get(0).getId();
            SuaTActivity.loadBooks(activity);
        }
    }
}

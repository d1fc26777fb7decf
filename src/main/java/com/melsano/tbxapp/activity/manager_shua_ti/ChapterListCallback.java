/*
 * Fills the expandable chapter list of an XkwChapterActivity from a catalog request, then opens
 * every group. The base class parses the reply through the given type token into a list of ZjBean
 * chapters.
 */
package com.melsano.tbxapp.activity.manager_shua_ti;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_shua_ti.bean.ZjBean;

import java.util.List;

import network2.EncryptedTypedCallback;

public final class ChapterListCallback extends EncryptedTypedCallback<List<ZjBean>> {
    public final XkwChapterActivity activity;

    public ChapterListCallback(XkwChapterActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    /**
     * The empty override leaves the list as it was when a request fails.
     */
    @Override
    public void onRequestError(String msg) {
    }

    @Override
    public void onRequestSuccess(String url, String msg, List<ZjBean> data) {
        // The groups are cleared and then refilled, so a repeated load replaces the chapters
        // rather than appending to them.
        activity.chapterAdapter.groups.clear();
        activity.chapterAdapter.groups.addAll(data);
        activity.chapterAdapter.notifyDataSetChanged();
        // This runs after notifyDataSetChanged, so getGroupCount reflects the new data and each
        // new group is expanded.
        for (int i = 0; i < activity.chapterAdapter.getGroupCount(); i++) {
            activity.binding.chapterList.expandGroup(i);
        }
    }
}

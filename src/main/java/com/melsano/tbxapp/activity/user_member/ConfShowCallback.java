package com.melsano.tbxapp.activity.user_member;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.App;
import com.melsano.tbxapp.bean.ConfigureShowBean;

import network2.EncryptedTypedCallback;

/**
 * Display switches of the membership page (confShowUrl): the row of the other apps is shown only
 * when hidden_all_contact_app_channel is "2" and this version and channel are not hidden; any
 * other answer or a failure hides it.
 */
public final class ConfShowCallback extends EncryptedTypedCallback<ConfigureShowBean> {
    public final MemberPageHolder holder;

    public ConfShowCallback(MemberPageHolder holder, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.holder = holder;
    }

    @Override
    public void onRequestSuccess(ConfigureShowBean entity) {
        String version = App.instance.packageInfo == null ? "" : App.instance.packageInfo.versionName;
        boolean hidden = version.equals(entity.getApp_version()) && entity.getHidden_contact_app_channel() != null
                && entity.getHidden_contact_app_channel().contains(App.instance.getChannelName());
        holder.binding.thirdPanel.tabsLayout.setVisibility("2".equals(entity.getHidden_all_contact_app_channel()) && !hidden ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestError(String msg) {
        holder.binding.thirdPanel.tabsLayout.setVisibility(View.GONE);
    }
}

/*
 * Takes the decoded ConfigureShowBean and decides whether the contact row in the holder's third
 * panel is visible. The row is shown only when the switch value is "2" and either the app version
 * differs from the holder's versionCode or the holder's channel is not in the hidden list. Each
 * time the row is shown, the install status is refreshed through
 * MemberPageHolder.refreshInstallStatus. Both error callbacks hide the row.
 */
package com.melsano.tbxapp.activity.user_member;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.ConfigureShowBean;

import network2.EncryptedTypedCallback;

public final class ConfigureRequestCallback extends EncryptedTypedCallback<ConfigureShowBean> {
    public final MemberPageHolder holder;

    public ConfigureRequestCallback(MemberPageHolder holder,
                                     Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.holder = holder;
    }

    @Override
    public void onRequestSuccess(String msg, String code, ConfigureShowBean result) {
        // Passes only the result to the one-argument onRequestSuccess of the base class, before
        // the row is updated.
        super.onRequestSuccess(result);

        MemberPageHolder holder = this.holder;
        // 开关为 "2" 时显示；当前版本且渠道在隐藏列表中时仍隐藏
        boolean isOpenControl = result.getHidden_all_contact_app_channel().equals("2");
        if (isOpenControl) {
            // Example: with switch "2", a version equal to versionCode and the channel in the
            // list, the row is GONE. With a different version, the row is visible whatever the
            // channel.
            if (holder.versionCode.equals(result.getApp_version())) {
                if (result.getHidden_contact_app_channel().contains(holder.channel)) {
                    holder.binding.thirdPanel.contactRow.setVisibility(View.GONE);
                } else {
                    holder.binding.thirdPanel.contactRow.setVisibility(View.VISIBLE);
                    MemberPageHolder.refreshInstallStatus(holder);
                }
            } else {
                holder.binding.thirdPanel.contactRow.setVisibility(View.VISIBLE);
                MemberPageHolder.refreshInstallStatus(holder);
            }
        } else {
            holder.binding.thirdPanel.contactRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        super.onError(throwable, isOnCallback);
        throwable.toString();
        holder.binding.thirdPanel.contactRow.setVisibility(View.GONE);
    }

    @Override
    public void onRequestError(String err) {
        // Hides the row without calling the base onRequestError.
        holder.binding.thirdPanel.contactRow.setVisibility(View.GONE);
    }
}

package com.melsano.tbxapp.activity.content_party;

import android.view.View;

import com.melsano.tbxapp.activity.user_member.MemberPageHolder;
import com.melsano.tbxapp.manager.AppStoreUtils;

import app.util2.ToastUtil;

/**
 * Membership page, the primary-school Chinese app's download/open button: "下载" opens its store
 * page, "打开" starts it when it is installed.
 */
public final class PartyActionListener implements View.OnClickListener {
    public final MemberPageHolder holder;
    public final int kind;

    public PartyActionListener(MemberPageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String s = holder.binding.thirdPanel.tipText.getText().toString();
        if ("下载".equals(s)) {
            AppStoreUtils.launchAppDetail(holder.context, AppStoreUtils.APPLICATION_ID_CHINESE);
        } else if ("打开".equals(s)) {
            AppStoreUtils.launchApp(holder.context, AppStoreUtils.APPLICATION_ID_CHINESE, "com.qyj.chinese.ui.StartActivity");
        }
    }
}

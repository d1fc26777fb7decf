package com.melsano.tbxapp.activity.user_member;

import android.view.View;

import com.melsano.tbxapp.manager.AppStoreUtils;
/**
 * Membership page, the junior-school app's "open" link: its store page.
 */
public final class MemberActionListener implements View.OnClickListener {
    public final MemberPageHolder holder;
    public final int kind;

    public MemberActionListener(MemberPageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AppStoreUtils.launchAppDetail(holder.context, AppStoreUtils.APPLICATION_ID_CZ);
    }
}

package com.melsano.tbxapp.activity.user_member;

import android.view.View;

import com.melsano.tbxapp.manager.AppStoreUtils;
/**
 * Membership page, the primary-school Chinese app's "open" link: its store page.
 */
public final class MemberClickListener implements View.OnClickListener {
    public final MemberPageHolder holder;
    public final int kind;

    public MemberClickListener(MemberPageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AppStoreUtils.launchAppDetail(holder.context, AppStoreUtils.APPLICATION_ID_CHINESE);
    }
}

package com.melsano.tbxapp.activity.content_party;

import android.view.View;

import com.melsano.tbxapp.activity.user_member.MemberPageHolder;
import com.melsano.tbxapp.http.HttpSignReturnCash;

/**
 * Membership page, the "0-yuan membership" (sign-in cash back) link: opens the cash-back page the
 * user's sign-in state leads to.
 */
public final class PartyClickListener implements View.OnClickListener {
    public final MemberPageHolder holder;
    public final int kind;

    public PartyClickListener(MemberPageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        new HttpSignReturnCash(holder.context).onClickSignReturnCash(false);
    }
}

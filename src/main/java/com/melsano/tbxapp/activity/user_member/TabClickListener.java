package com.melsano.tbxapp.activity.user_member;

import android.view.View;


/**
 * Membership page, first benefits tab: selects it and shows the primary-school English benefits.
 */
public final class TabClickListener implements View.OnClickListener {
    public final MemberPageHolder holder;
    public final int kind;

    public TabClickListener(MemberPageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        holder.selectTab(holder.binding.thirdPanel.firstTab, holder.prerogativeData.getEnglishData());
    }
}

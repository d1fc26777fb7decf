package com.melsano.tbxapp.activity.user_member;

import android.view.View;


/**
 * Membership page, the agreement tick box: toggles it (paying needs it ticked).
 */
public final class AgreementClickListener implements View.OnClickListener {
    public final MemberPageHolder holder;
    public final int kind;

    public AgreementClickListener(MemberPageHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        View check = holder.binding.firstPanel.avatarImage;
        check.setSelected(!check.isSelected());
    }
}

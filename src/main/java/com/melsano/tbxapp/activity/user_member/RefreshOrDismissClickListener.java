package com.melsano.tbxapp.activity.user_member;

import android.view.View;

import dialog.ShareOptionsDialog;

/**
 * type 0 expects a MemberPageHolder and switches to the first tab. Any other type expects a
 * ShareOptionsDialog and only dismisses it.
 */
public final class RefreshOrDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RefreshOrDismissClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                MemberPageHolder holder = (MemberPageHolder) target;
                holder.selectTab(holder.binding.thirdPanel.firstTab);
                // Assumes benefitAdapter has been assigned; the MemberPageHolder constructor leaves it null.
                holder.benefitAdapter.setItems(holder.prerogativeData.getEnglishData());
                break;
            }
            default: {
                ShareOptionsDialog dialog = (ShareOptionsDialog) target;
                dialog.dismiss();
                break;
            }
        }
    }
}

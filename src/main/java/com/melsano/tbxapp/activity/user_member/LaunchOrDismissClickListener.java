package com.melsano.tbxapp.activity.user_member;

import android.view.View;

import com.melsano.tbxapp.manager.MarketLauncher;
import dialog.PayDialog;

/**
 * type 0 expects a MemberPageHolder and opens the market page for "chuzhong.tongbuxue". Any other
 * type expects a PayDialog and only dismisses it.
 */
public final class LaunchOrDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public LaunchOrDismissClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                MemberPageHolder holder = (MemberPageHolder) target;
                MarketLauncher.openMarket(holder.context, "chuzhong.tongbuxue");
                break;
            }
            default: {
                PayDialog dialog = (PayDialog) target;
                dialog.dismiss();
                break;
            }
        }
    }
}

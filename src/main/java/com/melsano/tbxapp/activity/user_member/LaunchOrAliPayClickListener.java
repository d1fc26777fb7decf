/*
 * One listener class does two jobs, and the int type picks between them. The type also fixes which
 * class target must be. A target of the wrong class throws ClassCastException when it is cast on
 * click.
 */
package com.melsano.tbxapp.activity.user_member;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melsano.tbxapp.manager.MarketLauncher;
import dialog.ShareOptionsDialog;

/**
 * type 0 expects a MemberPageHolder and opens the market page for "com.qyj.chinese". Any other type
 * expects a ShareOptionsDialog and opens UnAutoAliPayActivity.
 */
public final class LaunchOrAliPayClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public LaunchOrAliPayClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                MemberPageHolder holder = (MemberPageHolder) target;
                MarketLauncher.openMarket(holder.context, "com.qyj.chinese");
                break;
            }
            default: {
                ShareOptionsDialog dialog = (ShareOptionsDialog) target;
                Context context = dialog.context;
                // The activity is started from the dialog's own context. The dialog is then
                // dismissed, so that it does not stay open.
                context.startActivity(new Intent(context, UnAutoAliPayActivity.class));
                dialog.dismiss();
                break;
            }
        }
    }
}

/*
 * Shared click listener that chooses its behavior from the action number and casts the target to
 * match: 0 finishes a YinHanChiDianActivity, 1 makes a SignReturnCashChecker for a
 * MemberPageHolder's context and calls fetchSignStatus, and any other value dismisses a
 * QuantityDialog. A target of the wrong type for its action throws ClassCastException on click.
 */
package com.melsano.tbxapp.activity.content_party;

import android.view.View;

import com.melsano.tbxapp.activity.user_member.MemberPageHolder;
import com.melsano.tbxapp.http.SignReturnCashChecker;

import dialog.QuantityDialog;

public final class YinHanChiDianClickListener implements View.OnClickListener {
    public final int action; // 动作类型
    public final Object target; // 目标对象

    // 构造方法：接收目标对象和动作类型
    public YinHanChiDianClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // 根据动作类型执行不同的操作
        switch (action) {
            case 0: // 返回操作
                ((YinHanChiDianActivity)target).finish();
                break;
            case 1:
                MemberPageHolder holder = (MemberPageHolder) target;
                SignReturnCashChecker checker = new SignReturnCashChecker(holder.context);
                checker.fetchSignStatus();
                break;
            default: // 关闭对话框
                ((QuantityDialog) target).dismiss();
                break;
        }
    }
}

/*
 * Runs one of two click actions, chosen by the kind given at construction: kind 0 finishes the
 * target as a ScVideoBookActivity, and any other kind dismisses it as a SignInGuideDialog. The
 * target must be of the type its kind casts to.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;

import app.signin.dialog.SignInGuideDialog;

/**
 * 类名：ActionClickListener
 * 类的功能说明：点击监听集合
 */
public final class ActionClickListener implements View.OnClickListener {

    /*
     * 种类
     */
    public final int kind;
    /**
     * 目标
     */
    public final Object target;

    /**
     * 点击监听集合
     *
     * @param target 目标
     * @param kind   种类
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // kind and target are final, so each instance takes the same branch on every click.
        switch (kind) {

            /*
              退出当前活动
             */
            case 0:
                ((ScVideoBookActivity) target).finish();
                break;
            default:
                //关闭对话框
                ((SignInGuideDialog) target).dismiss();
                break;
        }
    }
}

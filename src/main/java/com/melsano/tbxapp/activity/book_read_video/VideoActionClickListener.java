/*
 * Runs one of two click actions, chosen by kind: kind 0 has VideoPlayerActivity's orientationUtils
 * switch between landscape and portrait, and every other kind dismisses the target as a
 * SignInRulesDialog. The target has to be of the type its kind casts to.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;

import app.signin.dialog.SignInRulesDialog;

/**
 * 类名：VideoActionClickListener
 * 类的功能说明：点击监听集合
 */
public final class VideoActionClickListener implements View.OnClickListener {

    /*
     * 种类
     */
    public final int kind;
    /**
     * 目标
     */
    public final Object target;

    /**
     * 类名：VideoActionClickListener
     * 类的功能说明：点击监听集合
     *
     * @param target 目标
     * @param kind   种类
     */
    public VideoActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Since kind and target are final, the branch taken is fixed for the listener's lifetime.
        switch (kind) {

            /*
              横、竖屏轮询切换
             */
            case 0:
                ((VideoPlayerActivity) target).orientationUtils.resolveByClick();
                break;
            default:
                //关闭对话框
                ((SignInRulesDialog) target).dismiss();
                break;
        }
    }
}

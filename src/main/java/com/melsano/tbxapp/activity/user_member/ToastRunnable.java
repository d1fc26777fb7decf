/*
 * Shows the message given at construction as a toast each time it runs, so a toast can be queued
 * anywhere a Runnable is accepted.
 */
package com.melsano.tbxapp.activity.user_member;

import app.util2.ToastUtil;

/**
 * 显示Toast的任务
 */
public final class ToastRunnable implements Runnable {
    public final String message;

    public ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        ToastUtil.show(this.message);
    }
}

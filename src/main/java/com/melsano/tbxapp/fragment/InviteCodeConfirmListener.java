/*
 * Holds the invite code callback and its result for the dialog's code listener; the constructor
 * only stores both references.
 */
package com.melsano.tbxapp.fragment;

import com.melsano.tbxapp.activity.manager_invite.bean.InviteMyCodeBean;

import app.invite.InviteCodeDialog;

/**
 *  作用：  邀请码确认监听
 */
public final class InviteCodeConfirmListener implements InviteCodeDialog.CodeListener {
    public final InviteCodeCallback owner;
    public final InviteMyCodeBean bean;

    public InviteCodeConfirmListener(InviteCodeCallback owner, InviteMyCodeBean bean) {
        this.owner = owner;
        this.bean = bean;
    }
}

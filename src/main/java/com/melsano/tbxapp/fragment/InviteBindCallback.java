/*
 * Handles the reply to an invite bind request: on success it chains a request for the user's own
 * invite code through InviteCodeCallback, and on failure it shows a fixed toast.
 */
package com.melsano.tbxapp.fragment;

import com.melsano.tbxapp.activity.manager_invite.bean.InviteBandBean;

import network2.RequestCallback;
import app.util2.ToastUtil;

/**
 *  作用：  执行绑定操作
 *  约束：  父级调用
 */
public final class InviteBindCallback extends RequestCallback {
    public final MainHomeMineFrag mineFrag;

    public InviteBindCallback(MainHomeMineFrag frag) {
        mineFrag = frag;
    }

    @Override
    public final void onResult(Object o) {
        InviteBandBean bean = (InviteBandBean) o;
        // 绑定成功：获取邀请码并弹出对话框
        mineFrag.inviterServer.queryMyInviteCode(new InviteCodeCallback(this));
    }

    @Override
    public final void onFailure(String error_info) {
        // The server's error text is not shown, only a fixed message.
        ToastUtil.show("绑定失败");
    }
}

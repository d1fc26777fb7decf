/*
 * Second step of the invite flow: takes the invite code result, hides the mine fragment's invite
 * code text, and opens a dialog showing the code.
 */
package com.melsano.tbxapp.fragment;

import android.view.View;

import com.melsano.tbxapp.activity.manager_invite.bean.InviteMyCodeBean;

import network2.RequestCallback;
import app.invite.InviteCodeDialog;

/**
 *  作用：  请求邀请码
 *  约束：  父级调用
 */
public final class InviteCodeCallback extends RequestCallback {

    /**
     * The mine fragment is reached through the bind callback rather than held directly.
     */
    public final InviteBindCallback parent;

    public InviteCodeCallback( InviteBindCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(Object o) {
        InviteMyCodeBean bean = (InviteMyCodeBean) o;
        // 不可见控件
        parent.mineFrag.binding.inviteCodeText.setVisibility(View.GONE);
        new InviteCodeDialog(parent.mineFrag.requireActivity(), bean.getCode(), new InviteCodeConfirmListener(this, bean)).show();
    }

}

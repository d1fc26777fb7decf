package com.melsano.tbxapp.activity.user_member;

import android.view.View;

import com.melsano.tbxapp.manager.AppStoreUtils;
/**
 * Membership page, this app's download/open button: "下载" opens the store page, "打开" says it is open.
 */
public final class MemberLinkListener implements View.OnClickListener {
    public final MemberPageHolder holder;

    public MemberLinkListener(MemberPageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String s = holder.binding.thirdPanel.guideText.getText().toString();
        if ("下载".equals(s)) {
            AppStoreUtils.launchAppDetail(holder.context, AppStoreUtils.APPLICATION_ID_ENGLISH);
        } else if ("打开".equals(s)) {
            app.util2.ToastUtil.show("当前应用已打开");
        }
    }
}

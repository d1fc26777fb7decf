/*
 * Handles a tap on the guide button in the holder's third panel. The text on that label decides
 * the action: "下载" opens the market page for "com.melsano.tbxapp", "打开" only shows a toast, and
 * any other text does nothing.
 */
package com.melsano.tbxapp.activity.user_member;

import android.view.View;

import com.melsano.tbxapp.manager.MarketLauncher;
import app.util2.ToastUtil;

public final class AppDownloadClickListener implements View.OnClickListener {
    public final MemberPageHolder holder;

    public AppDownloadClickListener(MemberPageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MemberPageHolder downloader = holder;
        // The label is read at the moment of the tap, so the action always matches the text shown
        // right then.
        String downloadStatus = downloader.binding.thirdPanel.guideText.getText().toString();
        if ("下载".equals(downloadStatus)) {
            MarketLauncher.openMarket(downloader.context, "com.melsano.tbxapp");
        } else if ("打开".equals(downloadStatus)) {
            ToastUtil.show("当前应用已打开");
        }
    }
}

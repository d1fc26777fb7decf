/*
 * Holds one member screen's context, header binding, app version code and channel, which that
 * screen's listeners read. The constructor takes the version and channel from App.instance and
 * builds the benefit data. refreshInstallStatus relabels three buttons in the header's third panel
 * as open or download, depending on whether each package is installed. selectTab marks one of the
 * three panel tabs as selected.
 */
package com.melsano.tbxapp.activity.user_member;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.LinearLayout;

import com.melsano.tbxapp.App;
import com.melsano.tbxapp.activity.user_member.bean.VipPrerogativeDataCon;
import com.melsano.tbxapp.manager.AppInstallChecker;

import app.member.VipBenefitAdapter;
import ui.binding.MarqueeHeaderBinding;

/**
 * Per-screen holder of context, binding, version and channel for the member listeners.
 * benefitAdapter is not set here and must be assigned before the first-tab listener runs.
 */
public final class MemberPageHolder {
    public final Context context;
    public final MarqueeHeaderBinding binding;
    public String versionCode = "";
    public String channel = "";
    public VipPrerogativeDataCon prerogativeData;
    public VipBenefitAdapter benefitAdapter;

    public MemberPageHolder(Context context, MarqueeHeaderBinding binding) {
        this.context = context;
        // App.instance must already exist here, because it is dereferenced without a check.
        PackageInfo packageInfo = App.instance.packageInfo;
        // A null packageInfo gives "0", so versionCode is never null after construction.
        this.versionCode = String.valueOf(packageInfo == null ? 0 : packageInfo.versionCode);
        this.channel = App.instance.channel;
        this.binding = binding;
        this.prerogativeData = new VipPrerogativeDataCon(context);
    }

    // 刷新应用的安装状态
    public static void refreshInstallStatus(MemberPageHolder holder) {
        Context context = holder.context;
        boolean isInstalledWlqTbxApp = AppInstallChecker.isAppInstalled(context, "com.melsano.tbxapp");
        // This check has no else branch: when the package is missing, guideText keeps its current
        // text, unlike the two labels below.
        if (isInstalledWlqTbxApp) {
            holder.binding.thirdPanel.guideText.setText("打开");
        }
        boolean isInstalledChineseApp = AppInstallChecker.isAppInstalled(context, "com.qyj.chinese");
        if (isInstalledChineseApp) {
            holder.binding.thirdPanel.tipText.setText("打开");
        } else {
            holder.binding.thirdPanel.tipText.setText("下载");
        }
        boolean isInstalledTongbuxue = AppInstallChecker.isAppInstalled(context, "chuzhong.tongbuxue");
        if (isInstalledTongbuxue) {
            holder.binding.thirdPanel.serviceText.setText("打开");
        } else {
            holder.binding.thirdPanel.serviceText.setText("下载");
        }
    }

    public final void selectTab(LinearLayout tabActive) {
        // Clearing all three tabs first leaves exactly one selected, as long as tabActive is one
        // of them.
        binding.thirdPanel.firstTab.setSelected(false);
        binding.thirdPanel.secondTab.setSelected(false);
        binding.thirdPanel.thirdTab.setSelected(false);
        tabActive.setSelected(true);
    }
}

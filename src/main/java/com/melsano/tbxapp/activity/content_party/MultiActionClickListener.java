/*
 * Shares one click listener across several screens, choosing its behavior from the action number
 * given at construction and casting the stored target to the type that action expects. Action 0
 * finishes a SongChiDetailsActivity, action 1 downloads or opens another app from a
 * MemberPageHolder depending on its button label, and any other value dismisses a GradeDialog.
 * Each action must be paired with a target of the matching type, or the cast in onClick throws
 * ClassCastException.
 */
package com.melsano.tbxapp.activity.content_party;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melsano.tbxapp.activity.user_member.MemberPageHolder;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.manager.MarketLauncher;

import dialog.GradeDialog;
import app.util2.ToastUtil;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action; // 动作类型
    public final Object target; // 目标对象

    // 构造方法：接收目标对象和动作类型
    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // 根据动作类型执行不同的操作
        switch (action) {
            case 0: // 关闭宋词详情页
                ((SongChiDetailsActivity) target).finish();
                break;
            case 1: // 下载或打开小学语文同步学
                MemberPageHolder holder = (MemberPageHolder) target;
                // 根据按钮文本决定是下载还是打开
                String buttonText = holder.binding.thirdPanel.tipText.getText().toString();
                Context context = holder.context;
                if ("下载".equals(buttonText)) {
                    // 如果按钮文本是“下载”，跳转应用商店下载
                    MarketLauncher.openMarket(context, "com.qyj.chinese");
                } else if ("打开".equals(buttonText)) {
                    // 如果按钮文本是“打开”，打开已安装的小学语文同步学软件
                    boolean isInstalled = AppInstallChecker.isAppInstalled(context, "com.qyj.chinese");
                    // The launch names an explicit component, and startActivity throws when none
                    // is found, so the installed check comes first and the absent case only shows
                    // a toast.
                    if (isInstalled) {
                        // 创建启动应用的意图
                        Intent intent = new Intent();
                        ComponentName componentName = new ComponentName("com.qyj.chinese",
                                "com.qyj.chinese.ui.StartActivity");
                        intent.setComponent(componentName);
                        // 启动应用
                        context.startActivity(intent);
                    } else {
                        // 应用未安装时的提示
                        ToastUtil.show("未安装小学语文同步学软件");
                    }
                }
                break;
            default: // 关闭对话框
                ((GradeDialog) target).dismiss();
                break;
        }
    }
}

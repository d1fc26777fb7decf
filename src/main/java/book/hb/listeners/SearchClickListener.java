/*
 * Handles three kinds of click, chosen by the kind given at construction. Kind 0 hides the
 * keyboard for the search box and closes the search screen. Kind 1 acts on the member page's
 * service button according to its label. Any other value dismisses a prompt dialog and reports 2
 * to its callback.
 */
package book.hb.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.melsano.tbxapp.activity.book_hb.HbSearchActivity;
import com.melsano.tbxapp.activity.user_member.MemberPageHolder;
import com.melsano.tbxapp.manager.AppInstallChecker;
import com.melsano.tbxapp.manager.MarketLauncher;

import app.util2.ToastUtil;
import dialog.PromptDialog;

public final class SearchClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public SearchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HbSearchActivity target = (HbSearchActivity) this.target;
                // The keyboard is hidden before finish, while the search input is still on screen.
                target.hideKeyboardFor(target.binding.searchInput);
                target.finish();
                break;
            }
            case 1: {
                MemberPageHolder target = (MemberPageHolder) this.target;
                String text = target.binding.thirdPanel.serviceText.getText().toString();
                // The label decides the action. 下载 (download) opens the app market for a fixed
                // package name, 打开 (open) starts that package's start activity, and any other
                // label does nothing.
                if ("下载".equals(text)) {
                    MarketLauncher.openMarket(target.context, "chuzhong.tongbuxue");
                } else if ("打开".equals(text)) {
                    // Checked first because startActivity with a component that is not installed
                    // throws ActivityNotFoundException; here the user gets a toast instead.
                    if (AppInstallChecker.isAppInstalled(target.context, "chuzhong.tongbuxue")) {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName("chuzhong.tongbuxue", "chuzhong.tongbuxue.ui.StartActivity"));
                        target.context.startActivity(intent);
                    } else {
                        ToastUtil.show("未安装初中语数英同步学软件");
                    }
                }
                break;
            }
            default: {
                PromptDialog target = (PromptDialog) this.target;
                // Dismissed before the callback runs, the reverse of the order in the
                // filter-dialog listeners.
                target.dismiss();
                if (target.callback != null) {
                    target.callback.onResult(2);
                }
                break;
            }
        }
    }
}

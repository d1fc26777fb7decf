package com.melsano.tbxapp.activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

import app.util2.PermissionCallback;
import app.util2.ToastUtil;

/**
 * Result of BActivity.requestPermission's system dialog: the caller's callback runs only when every
 * asked permission was granted; a denial shows a toast (and says so when it is permanent).
 */
public final class PermissionResultCallback implements OnPermissionCallback {
    public final BActivity activity;
    public final IPermission[] permissions;
    public final PermissionCallback callback;

    public PermissionResultCallback(BActivity activity, IPermission[] permissions, PermissionCallback callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public void onGranted(List<String> granted, boolean all) {
        if (all) {
            callback.onGranted();
        }
    }

    @Override
    public void onDenied(List<String> denied, boolean never) {
        if (never) {
            ToastUtil.show("权限被永久拒绝，请在系统设置中开启");
        } else {
            ToastUtil.show("权限获取失败");
        }
    }
}

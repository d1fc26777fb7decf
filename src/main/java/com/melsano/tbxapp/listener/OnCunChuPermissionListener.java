/*
 * Callback pair reporting whether a permission was granted or denied.
 */
package com.melsano.tbxapp.listener;

public interface OnCunChuPermissionListener {
    void onGranted();

    void onDenied();
}
